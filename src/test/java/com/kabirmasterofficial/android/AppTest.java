/*
 * Base for the screen tests. Before each test it starts an ApiServer on the loopback address,
 * seeded from the data file, and publishes its address in the api.base system property; after each
 * test it stops that server, so every test begins from the file's balances and state. Subclasses
 * launch screens with extras and drive them by finding views through their text or hint. They use
 * await to run the main looper until replies from other threads have landed, and read the
 * "mediagraphic" preferences the app keeps its state in.
 */
package com.kabirmasterofficial.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiServer;

/** Runs the screens under Robolectric against the API stand-in, seeded from its data file. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, so the base URL has to be built from port()
        // after creation. The data path is relative to the working directory.
        server = new ApiServer(0, Files.readAllLines(Path.of("stubs/server/data.txt")));
        System.setProperty("api.base", "http://localhost:" + server.port() + "/");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected static <T extends Activity> T launch(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Extras come as alternating keys and values. For example, ("gameType", "jodi",
        // "gameName", "jodi") puts two extras, and an odd count makes extras[i + 1] run past the
        // end and throw.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup() runs create, start, resume and visible, so the screen's views exist when it is
        // returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Lets the main looper run until the condition holds, for five seconds at most. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds of a 10 ms sleep make up the five seconds. Each round idles the main looper,
        // so callbacks that network threads post to it get to run; otherwise the condition could
        // never change.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Waits for the screen to start another and gives its class. */
    protected static Class<?> next(Activity screen) throws Exception {
        // peek leaves the intent queued, so the get below takes the same intent that was waited
        // for.
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return Class.forName(shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** The first text or field whose text holds the label, or whose hint is it. */
    protected static TextView find(View view, String label) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // A TextView is a leaf: it matches when its text contains the label or its hint equals
            // the label exactly. A missing hint becomes "null" through String.valueOf.
            return text.getText().toString().contains(label) || label.equals(String.valueOf(text.getHint())) ? text : null;
        }
        // The search is depth-first with children in order, so the first match in layout order
        // wins; a view that is neither a TextView nor a ViewGroup gives null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    protected static TextView find(Activity screen, String label) {
        return find(screen.getWindow().getDecorView(), label);
    }

    protected static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("mediagraphic", Context.MODE_PRIVATE);
    }

    /** Sends mobile and password from the login screen. */
    protected static login tryLogin(String mobile, String password) {
        login screen = launch(login.class);
        find(screen, "Mobile").setText(mobile);
        find(screen, "Password").setText(password);
        find(screen, "Login").performClick();
        return screen;
    }

    protected static void signIn(String mobile) throws Exception {
        // Fails the test unless logging in with the password "secret" opens MainActivity.
        assertEquals(MainActivity.class, next(tryLogin(mobile, "secret")));
    }

    /** Every text the view shows, one a line. */
    protected static String texts(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field gives its hint instead, so it still yields one line; a view that is
            // neither a TextView nor a ViewGroup adds nothing.
            return (text.getText().length() > 0 ? text.getText() : text.getHint()) + "\n";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}
