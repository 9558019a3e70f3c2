/*
 * Drives the betting screens against the ApiServer. The markets lists open a bet screen only from
 * rows whose betting is open. A bet's reply then decides where the screen goes: thankyou on
 * success, login with the stored mobile cleared on an expired session or disabled account, and a
 * toast with no new screen on a refused bet or a network failure.
 */
package com.kabirmasterofficial.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BetTest extends AppTest {
    /**
     * numbers holds pairs of a field label and the text to type, filled before Place bet is
     * tapped. The game is sent as both gameType and gameName, and the market is always KALYAN
     * OPEN.
     */
    private static Activity bet(Class<? extends Activity> screen, String game, String... numbers) {
        Activity bet = launch(screen, "market", "KALYAN OPEN", "gameType", game, "gameName", game);
        for (int i = 0; i < numbers.length; i += 2) {
            find(bet, numbers[i]).setText(numbers[i + 1]);
        }
        find(bet, "Place bet").performClick();
        return bet;
    }

    @Test
    public void marketsListAndOpenRowOpensBetScreen() throws Exception {
        bazar markets = launch(bazar.class, "gameType", "halfsangam", "gameName", "Half Sangam");
        // The rows come from the server's reply, so the list is awaited; the label joins the name,
        // time and state lines of one row.
        await(() -> find(markets.recyclerView, "MORNING CLOSE\n00:00\nClosed") != null);
        find(markets, "MORNING OPEN").performClick();
        // The server compares the current time's text with the row's time. No time of day sorts
        // before "00:00", so a 00:00 market is always closed, while 23:59:59 stays open all day
        // but its last second; the test results therefore do not depend on the clock.
        assertEquals("Betting is closed for MORNING OPEN", ShadowToast.getTextOfLatestToast());
        find(markets, "KALYAN CLOSE\n23:59:59\nBetting open").performClick();
        assertEquals(halfsangam.class, next(markets));
        DelhiJodiMarkets delhi = launch(DelhiJodiMarkets.class);
        await(() -> find(delhi.recyclerView, "GALI\n23:59:59\nBetting open") != null);
    }

    @Test
    public void acceptedBetLandsOnThankyou() throws Exception {
        // signIn gives a fresh session that matches the server's, so the bet passes the session
        // check.
        signIn("9000000001");
        assertEquals(thankyou.class, next(bet(betting.class, "jodi", "Jodi", "42", "Amount", "10")));
    }

    @Test
    public void expiredSessionLogsOut() throws Exception {
        // "old" cannot match the session the server holds for the user, so the bet is refused as
        // expired.
        prefs().edit().putString("mobile", "9000000001").putString("session", "old").apply();
        assertEquals(login.class, next(bet(OddEven.class, "oddeven", "odd or even", "odd", "Amount", "10")));
        assertNull(prefs().getString("mobile", null));
    }

    @Test
    public void disabledAccountLogsOut() throws Exception {
        // 9000000003 is expected to be a disabled account. No session is stored because the server
        // checks the account before the session.
        prefs().edit().putString("mobile", "9000000003").apply();
        assertEquals(login.class, next(bet(crossing.class, "crossing", "Digits", "123", "Amount", "10")));
        assertNull(prefs().getString("mobile", null));
        prefs().edit().putString("mobile", "9000000003").apply();
        Activity bet = bet(OddEven.class, "oddeven", "odd or even", "odd", "Amount", "10");
        assertEquals(login.class, next(bet));
        // The login screen must be the only screen the bet screen starts.
        assertNull(shadowOf(bet).getNextStartedActivity());
    }

    @Test
    public void refusedBetToastsMsg() throws Exception {
        signIn("9000000001");
        // The server checks the number against the game's patterns from the data file, and "xp" is
        // expected to fail that check.
        Activity bet = bet(SpDpTp.class, "spdptp", "Digit", "1", "sp, dp or tp", "xp", "Amount", "10");
        await(() -> "Invalid number for this game".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(bet).getNextStartedActivity());
    }

    @Test
    public void sangamNetworkFailureHidesLoader() throws Exception {
        // With the server stopped, the request fails to connect, and the sangam screen must both
        // toast and hide its loader.
        server.stop();
        halfsangam bet = (halfsangam) bet(halfsangam.class, "halfsangam");
        await(() -> "Check your internet connection".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bet.loader.isShowing());
    }
}
