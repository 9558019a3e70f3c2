// Stand-in for the app's API server (not available here): a small HTTP server on the JDK's
// com.sun.net.httpserver that answers the app's form posts from state held in memory, seeded from a
// data file (data.txt beside this file). Start: java -cp target/classes server.ApiServer [port] [data file]
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.StringJoiner;
import java.util.UUID;

public class ApiServer {
    static final class User {
        String password, name, session = UUID.randomUUID().toString();
        int wallet;
        boolean active;
    }

    private final Map<String, User> users = new HashMap<>();
    /** The data file's other lines by their first word: setting, market, delhi, slot, rate, game, notice, howto. */
    private final Map<String, List<String[]>> rows = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final HttpServer http;

    public ApiServer(int port, List<String> data) throws IOException {
        for (String line : data) {
            String[] f = line.trim().split(" +");
            if (f[0].equals("user")) {
                User u = new User();
                u.password = f[2];
                u.wallet = Integer.parseInt(f[3]);
                u.active = f[4].equals("1");
                u.name = f[5];
                users.put(f[1], u);
            } else if (!f[0].isEmpty() && !f[0].startsWith("#")) {
                rows.computeIfAbsent(f[0], k -> new ArrayList<>()).add(line.trim().split(" +", f[0].equals("notice") || f[0].equals("howto") ? 2 : 0));
            }
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                Files.readAllLines(Path.of(args.length > 1 ? args[1] : "stubs/server/data.txt")));
        System.out.println("API stand-in on http://localhost:" + server.port() + "/");
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        byte[] body = json(answer(exchange.getRequestURI().getPath().substring(1), form)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Map<String, Object> answer(String path, Map<String, String> form) {
        Map<String, Object> out = new LinkedHashMap<>();
        List<Object> data = new ArrayList<>();
        String mobile = form.getOrDefault("mobile", "");
        User user = users.get(mobile);
        String now = LocalTime.now().toString();
        switch (path) {
            case "settings":
                for (String[] r : rows("setting")) {
                    data.add(Map.of("data_key", r[1], "data", r[2]));
                }
                out.put("data", data);
                return out;
            case "login":
                if (user == null || !user.password.equals(form.get("password"))) {
                    return result(out, false, "Wrong mobile number or password");
                }
                user.session = UUID.randomUUID().toString();
                out.put("session", user.session);
                out.put("wallet", String.valueOf(user.wallet));
                return result(out, true, "Welcome " + user.name);
            case "forgot":
                return result(out, user != null, user != null ? "OTP will be sent" : "Mobile number is not registered");
            case "send_otp":
                if (user != null) {
                    otps.put(mobile, String.format("%04d", new Random().nextInt(10000)));
                    System.out.println("OTP for " + mobile + ": " + otps.get(mobile));
                }
                out.put("Status", user != null ? "Success" : "Failed");
                return out;
            case "change_password":
                if (user == null || !user.password.equals(form.get("current"))) {
                    return result(out, false, "Current password is wrong");
                }
                user.password = form.get("new");
                return result(out, true, "Password updated");
            case "markets":
                for (String[] r : rows(form.getOrDefault("type", "market"))) {
                    data.add(Map.of("market", r[1], "open", r[2], "close", r[3],
                            "is_open", now.compareTo(r[2]) < 0 ? "1" : "0", "is_close", now.compareTo(r[3]) < 0 ? "1" : "0"));
                }
                out.put("data", data);
                return out;
            case "starline_markets":
                rows("slot").stream().map(r -> r[1]).distinct().forEach(name -> data.add(Map.of("name", name)));
                out.put("data", data);
                return out;
            case "starline_timings":
                for (String[] r : rows("rate")) {
                    out.put(r[1], r[2]);
                }
                for (String[] r : rows("slot")) {
                    if (r[1].equals(form.get("market"))) {
                        data.add(Map.of("name", r[1] + " " + r[2], "time", r[2], "result", r[3],
                                "is_open", now.compareTo(r[2]) < 0 ? "1" : "0"));
                    }
                }
                out.put("data", data);
                return out;
            case "notice":
            case "howto":
            case "rate":
            case "profile":
                StringBuilder text = new StringBuilder();
                for (String[] r : rows(path)) {
                    text.append(r[1]).append(path.equals("rate") ? " : " + r[2] : "").append('\n');
                }
                if (path.equals("profile") && user != null) {
                    text.append("Mobile : ").append(mobile).append("\nName : ").append(user.name).append("\nWallet : ").append(user.wallet);
                }
                out.put("data", text.toString().trim());
                return out;
            case "bet":
            case "transfer":
            case "withdraw":
                return user == null ? result(out, false, "Unknown user") : move(path, form, user, out);
            default:
                return result(out, false, "Unknown request");
        }
    }

    /** Bets, transfers and withdrawals: each checks the user, then takes the amount from the wallet. */
    private Map<String, Object> move(String path, Map<String, String> form, User user, Map<String, Object> out) {
        out.put("active", user.active ? "1" : "0");
        out.put("session", user.session);
        int amount = form.getOrDefault("amount", "").matches("\\d{1,9}") ? Integer.parseInt(form.get("amount")) : 0;
        User receiver = users.get(form.getOrDefault("receiver", ""));
        if (path.equals("transfer") && !user.password.equals(form.get("password"))) {
            out.put("active", "0");
            return result(out, false, "Password does not match");
        }
        if (!user.active) {
            return result(out, false, "Account disabled");
        }
        if (path.equals("bet") && !user.session.equals(form.get("session"))) {
            return result(out, false, "Session expired");
        }
        if (path.equals("bet") && rows("game").stream().noneMatch(g -> g[1].equals(form.get("game")) && form.getOrDefault("bet", "").matches(g[2]))) {
            return result(out, false, "Invalid number for this game");
        }
        if (path.equals("transfer") && (receiver == null || receiver == user)) {
            return result(out, false, "Receiver not found");
        }
        if (amount <= 0 || amount > user.wallet) {
            return result(out, false, "Insufficient balance");
        }
        user.wallet -= amount;
        if (receiver != null) {
            receiver.wallet += amount;
        }
        out.put("wallet", String.valueOf(user.wallet));
        return result(out, true, path.equals("bet") ? "Bet placed" : path.equals("transfer") ? amount + " coins sent" : "Withdrawal of " + amount + " requested");
    }

    private List<String[]> rows(String kind) {
        return rows.getOrDefault(kind, List.of());
    }

    private static Map<String, Object> result(Map<String, Object> out, boolean success, String msg) {
        out.put("success", success ? "1" : "0");
        out.put("msg", msg);
        return out;
    }

    static String json(Object value) {
        if (value instanceof Map || value instanceof List) {
            boolean map = value instanceof Map;
            StringJoiner joined = new StringJoiner(",", map ? "{" : "[", map ? "}" : "]");
            for (Object o : map ? ((Map<?, ?>) value).entrySet() : (List<?>) value) {
                joined.add(map ? json(((Map.Entry<?, ?>) o).getKey()) + ":" + json(((Map.Entry<?, ?>) o).getValue()) : json(o));
            }
            return joined.toString();
        }
        return '"' + String.valueOf(value).replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + '"';
    }
}
