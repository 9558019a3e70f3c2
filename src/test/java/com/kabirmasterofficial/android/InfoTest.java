/*
 * Checks that the notice, how-to, profile and rate screens show the server's text. Also checks
 * that a failed request on the rate screen is toasted and hides its loader.
 */
package com.kabirmasterofficial.android;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class InfoTest extends AppTest {
    @Test
    public void screensShowTheirContent() throws Exception {
        prefs().edit().putString("mobile", "9000000001").apply();
        notice notices = launch(notice.class);
        howot howTo = launch(howot.class);
        profile profile = launch(profile.class);
        rate rates = launch(rate.class);
        // All four screens are launched before a single await, so their requests share the same
        // five seconds. The server sends the rate text as one "name : value" line per rate row.
        await(() -> find(notices, "Results are declared at the market's close time.\nWithdrawals") != null
                && find(howTo, "Pick a game") != null && find(profile, "Name : Ravi") != null
                && find(rates, "single : 9.5\nsinglepatti : 140") != null);
    }

    @Test
    public void networkFailureIsToasted() throws Exception {
        server.stop();
        rate rates = launch(rate.class);
        await(() -> "Check your internet connection".equals(ShadowToast.getTextOfLatestToast()));
        // The loader must be hidden again once the failed request is reported.
        assertFalse(rates.loader.isShowing());
    }
}
