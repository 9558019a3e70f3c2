/*
 * Covers app start. The launcher screen, found through the package manager, ends on login on a
 * first run and stores the support setting. A stored mobile opens the main screen instead. A reply
 * without data leaves the splash screen where it is. A task's completion listener completes a
 * CompletionHolder.
 */
package com.kabirmasterofficial.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.callbacks.CompletionHolder;
import app.callbacks.ResponseHandler;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AppTest {
    /** Also the README's start: launches the launcher screen and prints where it lands. */
    @Test
    public void firstStartEndsOnLogin() throws Exception {
        // The launcher is looked up rather than named, so the test follows the launcher entry the
        // app declares.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.kabirmasterofficial.android");
        Class<?> screen = Class.forName(launch.getComponent().getClassName());
        Activity start = (Activity) Robolectric.buildActivity(screen.asSubclass(Activity.class), launch).setup().get();
        Class<?> landed = next(start);
        assertEquals(login.class, landed);
        // The settings reply is expected to carry the support number, which the start screen saves
        // to preferences.
        assertEquals("9000000000", prefs().getString("support", null));
        Activity shown = launch(landed.asSubclass(Activity.class));
        // Empty fields print their hints, so the output shows what the login screen asks for.
        System.out.println("Started " + screen.getSimpleName() + ", opened " + landed.getSimpleName() + ", which shows:\n"
                + texts(shown.getWindow().getDecorView()));
    }

    @Test
    public void storedMobileOpensMain() throws Exception {
        // Besides the mobile, the keys all and result are seeded, and with them the start screen
        // must go straight to MainActivity.
        prefs().edit().putString("mobile", "9000000001").putString("all", "1").putString("result", "1").apply();
        assertEquals(MainActivity.class, next(launch(splash.class)));
    }

    @Test
    public void bodyWithoutDataKeepsSplash() throws Exception {
        server.stop();
        splash screen = launch(splash.class);
        // The server is stopped so that the splash screen's own request fails and its loader hides
        // first. The "{}" reply is then fed by hand with the loader shown again.
        await(() -> !screen.loader.isShowing());
        screen.loader.show();
        new ResponseHandler(22, screen).onResponse("{}");
        assertFalse(screen.loader.isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void taskCompletionWakesHolder() throws Exception {
        CompletionHolder holder = new CompletionHolder();
        FirebaseMessaging.getInstance().subscribeToTopic("result").addOnCompleteListener(new ResponseHandler(25, holder));
        // Task posts its listener to the main looper after addOnCompleteListener returns, so the
        // listener cannot have run until await idles the looper.
        assertFalse(holder.completion.isDone());
        await(holder.completion::isDone);
    }
}
