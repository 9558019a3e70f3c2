/*
 * Routes network responses, network errors and a few UI and task callbacks back to the screen that
 * started each request. Each instance carries an int kind and a target object fixed at
 * construction: dispatchResponse and onErrorResponse switch on kind, cast target to the matching
 * activity, hide its loader, then parse the JSON body and navigate, toast, fill a RecyclerView or
 * write the "mediagraphic" shared preferences. The caller must pair kind with a target of the type
 * its branch casts to, or the first cast throws ClassCastException. Most bet-placing branches
 * share an order of checks: an "active" value of "0" clears stored preferences and opens login
 * before the outcome is read, and some also compare the server session with the stored one.
 * Malformed or incomplete JSON is caught, printed and answered only by hiding the loader again.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.kabirmasterofficial.android.DelhiJodiMarkets;
import com.kabirmasterofficial.android.ForgotPassword;
import com.kabirmasterofficial.android.MainActivity;
import com.kabirmasterofficial.android.OTPVerification;
import com.kabirmasterofficial.android.OddEven;
import com.kabirmasterofficial.android.RedBracket;
import com.kabirmasterofficial.android.SpDpTp;
import com.kabirmasterofficial.android.TransferCoin;
import com.kabirmasterofficial.android.bazar;
import com.kabirmasterofficial.android.betting;
import com.kabirmasterofficial.android.changePassword;
import com.kabirmasterofficial.android.chart_menu;
import com.kabirmasterofficial.android.crossing;
import com.kabirmasterofficial.android.fullsangam;
import com.kabirmasterofficial.android.halfsangam;
import com.kabirmasterofficial.android.howot;
import com.kabirmasterofficial.android.login;
import com.kabirmasterofficial.android.notice;
import com.kabirmasterofficial.android.profile;
import com.kabirmasterofficial.android.rate;
import com.kabirmasterofficial.android.splash;
import com.kabirmasterofficial.android.starline_markets;
import com.kabirmasterofficial.android.starline_timings;
import com.kabirmasterofficial.android.thankyou;
import com.kabirmasterofficial.android.withdraw;

import support.ChartAdapter;
import support.MarketAdapter;
import support.MarketNameAdapter;
import support.StarlineTimingAdapter;
import support.TopicSubscribeListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One object serves as both the Volley success and error listener for a request and also fills
 * several other callback roles, so the code that runs is chosen by kind rather than by which
 * interface method was called.
 */
public final class ResponseHandler implements OnCompleteListener, Response.ErrorListener, Response.Listener<String>, e1.e_2, m5.a_2 {
    /**
     * Read by both switches below, but the two switches map kinds differently: dispatchResponse
     * has cases 4–8, 10–14 and 22–24, onErrorResponse has 2, 3 and 15–20, and each sends every
     * other kind to its default branch (withdraw on success, rate on error).
     */
    public final int kind;
    /**
     * Set once and never reassigned; every branch casts it to the screen type that branch expects
     * and reads that screen's fields such as loader and recyclerView.
     */
    public final Object target;

    /**
     * Used for request callbacks whose branch needs a screen; target must already be the activity
     * type cast in the branch for this kind.
     */
    public ResponseHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * For kind 27 target starts as an empty SparseArray, for any other kind it is null, so a
     * branch that dereferences target must not be reached through this constructor.
     */
    public ResponseHandler(int kind) {
        this.kind = kind;
        this.target = kind != 27 ? null : new SparseArray();
    }

    /**
     * Handles kind 4. The loader is hidden before parsing so it goes away on every path, including
     * a malformed body.
     */
    private void handleOtpResponse(final String result) {
        Log.e("response", result);
        ((OTPVerification) this.target).loader.hide();
        try {
            // A "Status" compared case-insensitively with "Success" counts as sent; a missing
            // "Status" key throws and lands in the catch, which shows no toast.
            if (new JSONObject(result).getString("Status").equalsIgnoreCase("Success")) {
                Toast.makeText(((OTPVerification) this.target).context, "OTP Sent", Toast.LENGTH_SHORT).show();
                // The timer thread receives this handler, so it reaches the OTP screen through
                // target rather than holding the screen itself.
                new support.OtpTimerThread(this).start();
            } else {
                // Any other Status, including an empty string, gives this toast and starts no
                // timer.
                Toast.makeText(((OTPVerification) this.target).getApplicationContext(), "OTP not sent, try again later", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // The loader was already hidden above; hiding it again here is harmless and leaves the
            // screen usable after a parse failure.
            e.printStackTrace();
            ((OTPVerification) this.target).loader.hide();
        }
    }

    /**
     * Outcomes follow a fixed order. When "active" is "0", stored preferences are wiped, login
     * opens and handling ends. When "session" differs from the saved one, the same happens. Then
     * "success" equal to "1" opens the thank-you screen; any other value toasts "msg". Any missing
     * key throws JSONException and only logs.
     */
    private void handleOddEvenResponse(final String result) {
        // Logs the raw body before parsing, so it is visible even when parsing fails.
        Log.e("edsa", "efsdc" + result);
        ((OddEven) this.target).loader.hide();
        try {
            // Every key below is read with getString, which throws JSONException when the key is
            // absent, so a reply missing "active", "session", "success" or "msg" ends in the
            // catch.
            final JSONObject json = new JSONObject(result);
            // The account check comes first so a disabled account never reaches the session or
            // outcome checks.
            if (json.getString("active").equals("0")) {
                Toast.makeText((OddEven) this.target, "Your account temporarily disabled by admin", Toast.LENGTH_SHORT).show();
                ((OddEven) this.target).getSharedPreferences("mediagraphic", Context.MODE_PRIVATE).edit().clear().apply();
                // The login screen is started from the application context and the current screen
                // finishes, so pressing back does not return to the bet form.
                Intent intent = new Intent(((OddEven) this.target).getApplicationContext(), login.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((OddEven) this.target).startActivity(intent);
                ((OddEven) this.target).finish();
                // Without this return the session check below would read the preferences just
                // cleared, get null, treat it as a mismatch and start login a second time.
                return;
            }
            // equals(null) is false, so a device with no stored "session" is always sent to login
            // here; for example a stored "abc" against a server "abd" also logs out.
            if (!json.getString("session").equals(((OddEven) this.target).getSharedPreferences("mediagraphic", Context.MODE_PRIVATE).getString("session", null))) {
                Toast.makeText((OddEven) this.target, "Session expired ! Please login again", Toast.LENGTH_SHORT).show();
                ((OddEven) this.target).getSharedPreferences("mediagraphic", Context.MODE_PRIVATE).edit().clear().apply();
                Intent intent = new Intent(((OddEven) this.target).getApplicationContext(), login.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((OddEven) this.target).startActivity(intent);
                ((OddEven) this.target).finish();
                return;
            }
            // Only the string "1" counts as success; "0", "2" or an empty string all fall to the
            // message toast.
            if (json.getString("success").equalsIgnoreCase("1")) {
                Intent intent = new Intent(((OddEven) this.target).getApplicationContext(), thankyou.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((OddEven) this.target).startActivity(intent);
                ((OddEven) this.target).finish();
            } else {
                // The server's own "msg" is shown unchanged; if it is missing, the JSONException
                // goes to the catch and nothing is shown.
                Toast.makeText(((OddEven) this.target).getApplicationContext(), json.getString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // Only reached for parse or missing-key failures; navigation and toasts already
            // started above are not undone.
            e.printStackTrace();
            ((OddEven) this.target).loader.hide();
        }
    }

    /**
     * Handles kind 6 with the same three checks in the same order as handleOddEvenResponse,
     * against the RedBracket screen and its preferences.
     */
    private void handleRedBracketResponse(final String result) {
        // Logs the raw body before parsing so malformed replies can still be inspected.
        Log.e("edsa", "efsdc" + result);
        ((RedBracket) this.target).loader.hide();
        try {
            final JSONObject json = new JSONObject(result);
            // Disabled accounts are handled before the session check, so they see the disabled
            // message rather than the session-expired one.
            if (json.getString("active").equals("0")) {
                Toast.makeText((RedBracket) this.target, "Your account temporarily disabled by admin", Toast.LENGTH_SHORT).show();
                ((RedBracket) this.target).getSharedPreferences("mediagraphic", Context.MODE_PRIVATE).edit().clear().apply();
                Intent intent = new Intent(((RedBracket) this.target).getApplicationContext(), login.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((RedBracket) this.target).startActivity(intent);
                ((RedBracket) this.target).finish();
                return;
            }
            // A missing stored session reads as null and never equals the server value, so it
            // always forces a fresh login.
            if (!json.getString("session").equals(((RedBracket) this.target).getSharedPreferences("mediagraphic", Context.MODE_PRIVATE).getString("session", null))) {
                Toast.makeText((RedBracket) this.target, "Session expired ! Please login again", Toast.LENGTH_SHORT).show();
                ((RedBracket) this.target).getSharedPreferences("mediagraphic", Context.MODE_PRIVATE).edit().clear().apply();
                Intent intent = new Intent(((RedBracket) this.target).getApplicationContext(), login.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((RedBracket) this.target).startActivity(intent);
                ((RedBracket) this.target).finish();
                return;
            }
            // Reached only with an active account and a matching session.
            if (json.getString("success").equalsIgnoreCase("1")) {
                Intent intent = new Intent(((RedBracket) this.target).getApplicationContext(), thankyou.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((RedBracket) this.target).startActivity(intent);
                ((RedBracket) this.target).finish();
            } else {
                Toast.makeText(((RedBracket) this.target).getApplicationContext(), json.getString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ((RedBracket) this.target).loader.hide();
        }
    }

    /**
     * Handles kind 7 with the same checks and order as the two handlers above, against the SpDpTp
     * screen.
     */
    private void handleSpDpTpResponse(final String result) {
        Log.e("edsa", "efsdc" + result);
        ((SpDpTp) this.target).loader.hide();
        try {
            final JSONObject json = new JSONObject(result);
            // Clearing preferences here also removes the stored session, which the check below
            // would otherwise compare.
            if (json.getString("active").equals("0")) {
                Toast.makeText((SpDpTp) this.target, "Your account temporarily disabled by admin", Toast.LENGTH_SHORT).show();
                ((SpDpTp) this.target).getSharedPreferences("mediagraphic", Context.MODE_PRIVATE).edit().clear().apply();
                Intent intent = new Intent(((SpDpTp) this.target).getApplicationContext(), login.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((SpDpTp) this.target).startActivity(intent);
                ((SpDpTp) this.target).finish();
                return;
            }
            // The comparison is case-sensitive; tokens that differ only in letter case count as
            // different sessions.
            if (!json.getString("session").equals(((SpDpTp) this.target).getSharedPreferences("mediagraphic", Context.MODE_PRIVATE).getString("session", null))) {
                Toast.makeText((SpDpTp) this.target, "Session expired ! Please login again", Toast.LENGTH_SHORT).show();
                ((SpDpTp) this.target).getSharedPreferences("mediagraphic", Context.MODE_PRIVATE).edit().clear().apply();
                Intent intent = new Intent(((SpDpTp) this.target).getApplicationContext(), login.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((SpDpTp) this.target).startActivity(intent);
                ((SpDpTp) this.target).finish();
                return;
            }
            // Success opens the thank-you screen and finishes this one so the submitted form
            // cannot be resubmitted by going back.
            if (json.getString("success").equalsIgnoreCase("1")) {
                Intent intent = new Intent(((SpDpTp) this.target).getApplicationContext(), thankyou.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((SpDpTp) this.target).startActivity(intent);
                ((SpDpTp) this.target).finish();
            } else {
                Toast.makeText(((SpDpTp) this.target).getApplicationContext(), json.getString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ((SpDpTp) this.target).loader.hide();
        }
    }

    /**
     * Handles kind 8. Unlike the bet handlers there is no session check and no early return: an
     * "active" of "0" toasts its message and handling continues to the success check.
     */
    private void handleTransferCoinResponse(final String result) {
        ((TransferCoin) this.target).loader.hide();
        Log.e("edsa", "efsdc" + result);
        try {
            // "active", "success" and "msg" must all be present; "wallet" is needed only on
            // success.
            final JSONObject json = new JSONObject(result);
            if (json.getString("active").equals("0")) {
                Toast.makeText((TransferCoin) this.target, "Password does not match, Please enter correct password", Toast.LENGTH_SHORT).show();
            }
            // On success the new balance is saved before the dialog opens, so any screen reading
            // "wallet" afterwards sees the updated value.
            if (json.getString("success").equalsIgnoreCase("1")) {
                ((TransferCoin) this.target).getSharedPreferences("mediagraphic", Context.MODE_PRIVATE).edit().putString("wallet", json.getString("wallet")).apply();
                // The dialog is built on the TransferCoin activity itself, not the application
                // context, as an AlertDialog needs an activity window.
                final AlertDialog.Builder builder = new AlertDialog.Builder((TransferCoin) this.target);
                builder.setMessage(json.getString("msg"));
                builder.setCancelable(true);
                // The Okay button gets code 4 and this handler; the listener reaches the
                // TransferCoin screen through this handler's target.
                builder.setNegativeButton("Okay", new support.DialogClickListener(4, this));
                builder.create().show();
            } else {
                // Failures show the server "msg" and leave the form and stored wallet unchanged.
                Toast.makeText(((TransferCoin) this.target).getApplicationContext(), json.getString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ((TransferCoin) this.target).loader.hide();
        }
    }

    /**
     * Handles kind 10 by turning the "data" array into three parallel lists for the market grid;
     * the loader is hidden before parsing so it clears on every path.
     */
    private void handleBazarResponse(final String result) {
        ((bazar) this.target).loader.hide();
        try {
            // A missing "data" key or a non-array value throws before any list is built, so the
            // grid keeps its previous adapter.
            final JSONArray jsonArray = new JSONObject(result).getJSONArray("data");
            // names, openFlags and times must stay the same length, since the adapter reads them
            // by the same position.
            final ArrayList<String> names = new ArrayList<>();
            final ArrayList<String> openFlags = new ArrayList<>();
            final ArrayList<String> times = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); ++i) {
                final JSONObject json = jsonArray.getJSONObject(i);
                String timeKey;
                // Any gameType other than "jodi" yields two rows per market, OPEN then CLOSE; for
                // example 3 markets give 6 names, 6 flags and 6 times, while "jodi" gives 3 of
                // each.
                if (!((bazar) this.target).gameType.equals("jodi")) {
                    names.add(json.getString("market") + " OPEN");
                    openFlags.add(json.getString("is_open"));
                    // The OPEN row's time is added at once; the CLOSE row's time is added after
                    // the branch through timeKey.
                    times.add(json.getString("open"));
                    names.add(json.getString("market") + " CLOSE");
                    openFlags.add(json.getString("is_close"));
                    // Adding the close time here instead of below would add it twice and shift
                    // every later time by one row.
                    timeKey = "close";
                } else {
                    names.add(json.getString("market"));
                    openFlags.add(json.getString("is_open"));
                    timeKey = "open";
                }
                // timeKey names the time field for the last row added. That is "close" after the
                // CLOSE row and "open" in the jodi branch, which keeps times as long as names.
                times.add(json.getString(timeKey));
            }
            // The adapter gets the screen, its gameType and gameName along with the three lists,
            // so the grid rows carry the mode they were built for.
            final RecyclerView.Adapter adapter = new MarketAdapter((bazar) this.target, ((bazar) this.target).gameType, names, openFlags, times, ((bazar) this.target).gameName);
            ((bazar) this.target).recyclerView.setLayoutManager(new GridLayoutManager(2));
            ((bazar) this.target).recyclerView.setAdapter(adapter);
            // The adapter was just attached, so this refresh only makes sure the first layout
            // reads the filled lists.
            adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
            ((bazar) this.target).loader.hide();
        }
    }

    /**
     * Handles kind 11: disabled-account check, then outcome, with no session comparison, unlike
     * the kinds 5–7 handlers.
     */
    private void handleBettingResponse(final String result) {
        Log.e("edsa", "efsdc" + result);
        ((betting) this.target).loader.hide();
        try {
            // "active", "success" and, on failure, "msg" are required; any missing one ends in the
            // catch.
            final JSONObject json = new JSONObject(result);
            // A disabled account clears all stored preferences, not just the login data, before
            // login opens.
            if (json.getString("active").equals("0")) {
                Toast.makeText((betting) this.target, "Your account temporarily disabled by admin", Toast.LENGTH_SHORT).show();
                ((betting) this.target).getSharedPreferences("mediagraphic", Context.MODE_PRIVATE).edit().clear().apply();
                Intent intent = new Intent(((betting) this.target).getApplicationContext(), login.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((betting) this.target).startActivity(intent);
                ((betting) this.target).finish();
                // Returning stops the success check from also starting the thank-you screen for a
                // disabled account.
                return;
            }
            // Only "1" is success; every other value shows the server message and leaves the
            // screen open for another try.
            if (json.getString("success").equalsIgnoreCase("1")) {
                Intent intent = new Intent(((betting) this.target).getApplicationContext(), thankyou.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((betting) this.target).startActivity(intent);
                ((betting) this.target).finish();
            } else {
                Toast.makeText(((betting) this.target).getApplicationContext(), json.getString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // Parse failures show no toast; the user only sees the loader disappear.
            e.printStackTrace();
            ((betting) this.target).loader.hide();
        }
    }

    /**
     * The kind-to-screen mapping here is separate from dispatchResponse: any kind without its own
     * case, such as 4–14 or 22–24, is cast to rate, so those requests need a rate target or the
     * cast fails.
     */
    @Override
    public final void onErrorResponse(final VolleyError error) {
        // Every branch does the same three steps, print, hide the loader, toast, only for a
        // different screen type.
        switch (this.kind) {
            default: {
                // The stack trace goes to the log; the user sees only the generic connectivity
                // message whatever the actual error was.
                error.printStackTrace();
                ((rate) this.target).loader.hide();
                Toast.makeText((rate) this.target, "Check your internet connection", Toast.LENGTH_SHORT).show();
                return;
            }
            // Kinds 15–20 each have a case here, but on success they fall to the withdraw branch
            // of dispatchResponse.
            case 20: {
                error.printStackTrace();
                ((profile) this.target).loader.hide();
                Toast.makeText((profile) this.target, "Check your internet connection", Toast.LENGTH_SHORT).show();
                return;
            }
            case 19: {
                error.printStackTrace();
                ((notice) this.target).loader.hide();
                Toast.makeText((notice) this.target, "Check your internet connection", Toast.LENGTH_SHORT).show();
                return;
            }
            case 18: {
                error.printStackTrace();
                ((login) this.target).loader.hide();
                Toast.makeText((login) this.target, "Check your internet connection", Toast.LENGTH_SHORT).show();
                return;
            }
            case 17: {
                error.printStackTrace();
                ((howot) this.target).loader.hide();
                Toast.makeText((howot) this.target, "Check your internet connection", Toast.LENGTH_SHORT).show();
                return;
            }
            case 16: {
                error.printStackTrace();
                ((halfsangam) this.target).loader.hide();
                Toast.makeText((halfsangam) this.target, "Check your internet connection", Toast.LENGTH_SHORT).show();
                return;
            }
            case 15: {
                error.printStackTrace();
                ((fullsangam) this.target).loader.hide();
                Toast.makeText((fullsangam) this.target, "Check your internet connection", Toast.LENGTH_SHORT).show();
                return;
            }
            // Kinds 2 and 3 also have error cases only; their successful replies go through the
            // default branch of dispatchResponse.
            case 3: {
                error.printStackTrace();
                ((ForgotPassword) this.target).loader.hide();
                Toast.makeText((ForgotPassword) this.target, "Check your internet connection", Toast.LENGTH_SHORT).show();
                return;
            }
            case 2: {
                error.printStackTrace();
                ((DelhiJodiMarkets) this.target).loader.hide();
                Toast.makeText((DelhiJodiMarkets) this.target, "Check your internet connection", Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }

    /**
     * Passes item on to target's k with -1 as the second argument, never with position, and
     * returns false.
     */
    @Override
    public final boolean b(final h5.e_2 parent, final h5.i_2 item, final int position) {
        ((l5.b_2) this.target).k(item, -1);
        return false;
    }

    /**
     * Implements an interface method with no work to do for this handler.
     */
    @Override
    public final void c() {
    }

    /**
     * Volley success callback; all parsing and routing happen in dispatchResponse so it can also
     * be called directly with a body.
     */
    @Override
    public final void onResponse(final String response) {
        this.dispatchResponse(response);
    }

    /**
     * Completes the holder's completion with null when the task finishes; the task's result and
     * whether it succeeded are not read, so failure and success look the same to whoever waits on
     * it.
     */
    @Override
    public final void onComplete(Task task) {
        final CompletionHolder owner = (CompletionHolder) this.target;
        owner.completion.complete(null);
    }

    /**
     * Casts item to t5.a_2, then calls d on target, passes the item to D's b only when D is set,
     * and calls b on target last, in that order.
     */
    public final void handleItemClick(final View view, final h5.i_2 item, final int position) {
        final t5.a_2 current = (t5.a_2) item;
        ((p5.e_2) this.target).d();
        // D may be null; the check skips only that call, so d and b on target still run.
        if (((p5.e_2) this.target).D != null) {
            ((p5.e_2) this.target).D.b(current);
        }
        ((p5.e_2) this.target).b();
    }

    /**
     * Entry point for every successful reply. Kinds 4–8, 10 and 11 go to the private handlers
     * above, 12–14 and 22–24 are handled inline, and every other kind, including 2, 3 and 15–20,
     * falls to the default branch, which treats target as the withdraw screen.
     */
    public final void dispatchResponse(final String result) {
        switch (this.kind) {
            // Kind 24: fills the rate labels and two lists on the starline timings screen from one
            // reply.
            case 24: {
                // Logs the raw reply before parsing.
                Log.e("timingsresponse", result);
                ((starline_timings) this.target).loader.hide();
                try {
                    // The four rate keys are read for the summary line and again for each field;
                    // if any is missing nothing is set, since the summary call throws before any
                    // field is set.
                    final JSONObject json = new JSONObject(result);
                    // "data" is read before the rates, so a reply without it leaves every label
                    // unchanged.
                    final JSONArray jsonArray = json.getJSONArray("data");
                    ((starline_timings) this.target).ratesText.setText("Single Digit : " + json.getString("single") + ", Single Pana : " + json.getString("singlepatti") + ", Double Pana : " + json.getString("doublepatti") + ", Triple Pana : " + json.getString("triplepatti"));
                    ((starline_timings) this.target).singleDigitText.setText(json.getString("single"));
                    ((starline_timings) this.target).singlePanaText.setText(json.getString("singlepatti"));
                    ((starline_timings) this.target).doublePanaText.setText(json.getString("doublepatti"));
                    ((starline_timings) this.target).triplePanaText.setText(json.getString("triplepatti"));
                    // Raw ArrayList types are used; each list holds only Strings read with
                    // getString.
                    final ArrayList names = new ArrayList<>();
                    final ArrayList openFlags = new ArrayList<>();
                    final ArrayList times = new ArrayList<>();
                    final ArrayList results = new ArrayList<>();
                    // The four lists are index-aligned per entry: name, is_open, time and result.
                    // results feed both adapters, so the timing rows and result rows show the same
                    // results in the same order.
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        final JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // names reach only the results adapter; StarlineTimingAdapter gets the
                        // market name from the screen instead.
                        names.add(jsonObject.getString("name"));
                        openFlags.add(jsonObject.getString("is_open"));
                        times.add(jsonObject.getString("time"));
                        // A missing "result" in any entry throws and discards the entries already
                        // read, so neither list is shown.
                        results.add(jsonObject.getString("result"));
                    }
                    ((starline_timings) this.target).recyclerView.setLayoutManager(new GridLayoutManager(1));
                    ((starline_timings) this.target).recyclerView.setAdapter(new StarlineTimingAdapter((starline_timings) this.target, ((starline_timings) this.target).marketName, results, openFlags, times));
                    ((starline_timings) this.target).resultsRecyclerView.setLayoutManager(new GridLayoutManager(1));
                    ((starline_timings) this.target).resultsRecyclerView.setAdapter(new MarketNameAdapter(names, results));
                } catch (JSONException e) {
                    e.printStackTrace();
                    ((starline_timings) this.target).loader.hide();
                }
                return;
            }
            // Kind 23: builds a one-column list of starline market names from "data".
            case 23: {
                ((starline_markets) this.target).loader.hide();
                try {
                    // A reply without "data" throws, and the screen keeps whatever list it had.
                    final JSONArray jsonArray = new JSONObject(result).getJSONArray("data");
                    final ArrayList names = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        names.add(jsonArray.getJSONObject(i).getString("name"));
                    }
                    // The adapter gets the screen, the names and a third argument of 0.
                    final MarketNameAdapter adapter = new MarketNameAdapter((starline_markets) this.target, names, 0);
                    ((starline_markets) this.target).recyclerView.setLayoutManager(new GridLayoutManager(1));
                    ((starline_markets) this.target).recyclerView.setAdapter(adapter);
                    // The adapter is new and already attached, so this refresh only makes sure the
                    // first layout reads the filled list.
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                    ((starline_markets) this.target).loader.hide();
                }
                return;
            }
            // Kind 22: on the splash screen, stores server-sent settings and then picks the next
            // screen.
            case 22: {
                ((splash) this.target).loader.hide();
                Log.e("resspp", result);
                try {
                    final JSONObject json = new JSONObject(result);
                    // One editor is reused for every key in the loop and for "msgs".
                    final SharedPreferences.Editor edit = ((splash) this.target).getSharedPreferences("mediagraphic", Context.MODE_PRIVATE).edit();
                    final JSONArray jsonArray = json.getJSONArray("data");
                    // Each entry's "data" is stored under its own "data_key"; two entries with the
                    // same key leave the later value.
                    for (int i = 0; jsonArray.length() > i; ++i) {
                        final JSONObject item = jsonArray.getJSONObject(i);
                        // apply() runs after every put, so entries before a malformed one stay
                        // saved even when that entry throws.
                        edit.putString(item.getString("data_key"), item.getString("data")).apply();
                        // Logs each stored pair under its own key as the tag.
                        Log.e(item.getString("data_key"), item.getString("data"));
                        Log.e("data_key....", item.getString("data_key"));
                        Log.e("data.....", item.getString("data"));
                    }
                    // "msgs" is optional; has() avoids the JSONException getString would throw
                    // when it is absent.
                    if (json.has("msgs")) {
                        edit.putString("msgs", json.getString("msgs")).apply();
                    }
                    // Subscribes to the "all" topic with listener code 0 before deciding where to
                    // go, so the subscription starts on both paths below.
                    FirebaseMessaging.getInstance().subscribeToTopic("all").addOnCompleteListener(new TopicSubscribeListener(this, 0));
                    // Navigation happens here only when the screen's preferences hold both "all"
                    // and "result"; otherwise a second subscription with listener code 1 is made
                    // and nothing navigates here.
                    if (((splash) this.target).preferences.getString("all", null) != null && ((splash) this.target).preferences.getString("result", null) != null) {
                        Log.e("1.....", "here");
                        // A stored "mobile" is taken as a signed-in user and opens MainActivity;
                        // without it the login screen opens.
                        if (((splash) this.target).getSharedPreferences("mediagraphic", Context.MODE_PRIVATE).getString("mobile", null) != null) {
                            Log.e("2.....", "here");
                            // Built from the application context, and splash finishes after
                            // starting it, so back does not return to the splash screen.
                            final Intent intent = new Intent(((splash) this.target).getApplicationContext(), MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ((splash) this.target).startActivity(intent);
                            ((splash) this.target).finish();
                        } else {
                            Log.e("3Login.....", "here");
                            // Same start-and-finish pattern, but to the login screen.
                            final Intent intent = new Intent(((splash) this.target).getApplicationContext(), login.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ((splash) this.target).startActivity(intent);
                            ((splash) this.target).finish();
                        }
                    } else {
                        // The else branch ends after logging and subscribing again with listener
                        // code 1.
                        Log.e("4.....", "here");
                        FirebaseMessaging.getInstance().subscribeToTopic("all").addOnCompleteListener(new TopicSubscribeListener(this, 1));
                    }
                } catch (JSONException e) {
                    // A parse failure only hides the loader; the app stays on the splash screen
                    // with no navigation.
                    e.printStackTrace();
                    ((splash) this.target).loader.hide();
                }
                return;
            }
            // Kind 14: same order as handleBettingResponse, disabled-account check then outcome,
            // with no session check.
            case 14: {
                Log.e("edsa", "efsdc" + result);
                ((crossing) this.target).loader.hide();
                try {
                    // "active" must be present; a missing key skips straight to the catch and
                    // nothing navigates.
                    final JSONObject json = new JSONObject(result);
                    if (json.getString("active").equals("0")) {
                        Toast.makeText((crossing) this.target, "Your account temporarily disabled by admin", Toast.LENGTH_SHORT).show();
                        ((crossing) this.target).getSharedPreferences("mediagraphic", Context.MODE_PRIVATE).edit().clear().apply();
                        final Intent intent = new Intent(((crossing) this.target).getApplicationContext(), login.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ((crossing) this.target).startActivity(intent);
                        ((crossing) this.target).finish();
                        // Returning keeps a disabled account from also reaching the thank-you
                        // screen.
                        return;
                    }
                    // Only "1" counts as success; any other value shows the server message and
                    // keeps the crossing form open.
                    if (json.getString("success").equalsIgnoreCase("1")) {
                        final Intent intent = new Intent(((crossing) this.target).getApplicationContext(), thankyou.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ((crossing) this.target).startActivity(intent);
                        ((crossing) this.target).finish();
                    }
                    else {
                        // The toast uses the application context, so it stays visible even if the
                        // screen closes.
                        Toast.makeText(((crossing) this.target).getApplicationContext(), json.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ((crossing) this.target).loader.hide();
                }
                return;
            }
            // Kind 13: adds one entry per market to the chart menu's lists and shows them.
            case 13: {
                Log.e("edsa", "efsdc" + result);
                ((chart_menu) this.target).loader.hide();
                try {
                    // A missing "data" key throws before any entry is added.
                    final JSONArray jsonArray = new JSONObject(result).getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        // Each market adds one name and one chart address built by appending the
                        // raw market name as a query parameter; the two lists grow together so a
                        // row's name and address share a position.
                        final JSONObject item = jsonArray.getJSONObject(i);
                        ((chart_menu) this.target).marketNames.add(item.getString("market"));
                        ((chart_menu) this.target).chartUrls.add("https://charts.example/api/chart2/getChart.php?market=" + item.getString("market"));
                    }
                    // The lists belong to the screen and are not cleared here, so they keep
                    // whatever entries they held before this reply.
                    final ChartAdapter adapter = new ChartAdapter((chart_menu) this.target, ((chart_menu) this.target).marketNames, ((chart_menu) this.target).chartUrls);
                    ((chart_menu) this.target).recyclerView.setLayoutManager(new GridLayoutManager(2));
                    ((chart_menu) this.target).recyclerView.setAdapter(adapter);
                    // The adapter is new and already attached, so this refresh only makes sure the
                    // first layout reads the filled lists.
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    // Unlike the other branches, a parse failure here also toasts a generic error.
                    e.printStackTrace();
                    ((chart_menu) this.target).loader.hide();
                    Toast.makeText((chart_menu) this.target, "Something went wrong !", Toast.LENGTH_SHORT).show();
                    Log.e("2Something.....", "here");
                }
                return;
            }
            // Kind 12: on the change-password screen, a success clears both password fields so
            // they cannot be resubmitted.
            case 12: {
                ((changePassword) this.target).loader.hide();
                try {
                    final JSONObject json = new JSONObject(result);
                    // Only "success" is read on success; "msg" is needed only when it is not "1".
                    if (json.getString("success").equalsIgnoreCase("1")) {
                        ((changePassword)this.target).currentPasswordInput.setText("");
                        ((changePassword)this.target).newPasswordInput.setText("");
                        // The success toast uses fixed text, not the server message.
                        Toast.makeText((changePassword) this.target, "Password updated successfully", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        // On failure the fields keep their input so the user can correct them.
                        Toast.makeText(((changePassword)this.target).getApplicationContext(), json.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ((changePassword) this.target).loader.hide();
                }
                return;
            }
            // Kinds 4–8, 10 and 11 delegate to the private handlers above; there is no case 9, so
            // kind 9 falls to the withdraw default.
            case 11: {
                this.handleBettingResponse(result);
                return;
            }
            case 10: {
                this.handleBazarResponse(result);
                return;
            }
            case 8: {
                this.handleTransferCoinResponse(result);
                return;
            }
            case 7: {
                this.handleSpDpTpResponse(result);
                return;
            }
            case 6: {
                this.handleRedBracketResponse(result);
                return;
            }
            case 5: {
                this.handleOddEvenResponse(result);
                return;
            }
            case 4: {
                this.handleOtpResponse(result);
                return;
            }
            // Handles every kind without its own case as a withdraw reply: disabled-account check
            // with early return, then on success the new wallet balance is saved and a dialog
            // shows "msg".
            default: {
                ((withdraw) this.target).loader.hide();
                Log.e("edsa", "efsdc" + result);
                try {
                    // "active", "success" and "msg" must be present, and "wallet" on success; any
                    // missing one ends in the catch.
                    final JSONObject json = new JSONObject(result);
                    if (json.getString("active").equals("0")) {
                        Toast.makeText((withdraw) this.target, "Your account temporarily disabled by admin", Toast.LENGTH_SHORT).show();
                        ((withdraw) this.target).getSharedPreferences("mediagraphic", Context.MODE_PRIVATE).edit().clear().apply();
                        final Intent intent = new Intent(((withdraw) this.target).getApplicationContext(), login.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ((withdraw) this.target).startActivity(intent);
                        ((withdraw) this.target).finish();
                        return;
                    }
                    // The balance is saved before the dialog opens, so anything reading "wallet"
                    // after that sees the new value.
                    if (json.getString("success").equalsIgnoreCase("1")) {
                        ((withdraw) this.target).getSharedPreferences("mediagraphic", Context.MODE_PRIVATE).edit().putString("wallet", json.getString("wallet")).apply();
                        // Built on the withdraw activity, since an AlertDialog needs an activity
                        // window rather than the application context.
                        final AlertDialog.Builder builder = new AlertDialog.Builder((withdraw) this.target);
                        builder.setMessage(json.getString("msg"));
                        builder.setCancelable(true);
                        // The Okay button gets code 7 and this handler, where the transfer dialog
                        // uses code 4, and the listener reaches the withdraw screen through
                        // target.
                        builder.setNegativeButton("Okay", new support.DialogClickListener(7, this));
                        builder.create().show();
                    }
                    else {
                        // A failed withdrawal leaves the stored wallet unchanged and shows the
                        // server's message.
                        Toast.makeText(((withdraw) this.target).getApplicationContext(), json.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    // A parse failure only hides the loader again; no message is shown.
                    e.printStackTrace();
                    ((withdraw) this.target).loader.hide();
                }
                return;
            }
        }
    }

}
