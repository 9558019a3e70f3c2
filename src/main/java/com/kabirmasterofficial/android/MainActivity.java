/*
 * Builds the home screen around a drawer whose item names are the GAMES titles, then the SCREENS
 * names, then a final "Logout". The item lambda maps a tapped name back to one of three things: a
 * game's markets, a listed screen, or logout. The drawer's other callbacks go to ResponseHandler
 * kinds 1 and 0.
 */
package com.kabirmasterofficial.android;

import android.os.Bundle;

import app.callbacks.ResponseHandler;

import java.util.Arrays;
import java.util.List;

import support.Screen;

/** Home: the drawer leads to every game's markets and to the other screens. */
public class MainActivity extends Screen {
    /** Each game's title, then its gameType. */
    private static final List<String> GAMES = Arrays.asList("Single Digit", "single", "Jodi", "jodi", "Single Pana", "singlepatti",
            "Double Pana", "doublepatti", "Triple Pana", "triplepatti", "Half Sangam", "halfsangam", "Full Sangam", "fullsangam",
            "Odd Even", "oddeven", "Red Bracket", "redbracket", "SP DP TP", "spdptp", "Crossing", "crossing");
    /**
     * Parallel to SCREEN_CLASSES: the name at index i opens the class at index i, so both lists
     * must keep the same order and length.
     */
    private static final List<String> SCREENS = Arrays.asList("Delhi Jodi", "Starline", "Charts", "Transfer Coins", "Withdraw",
            "Profile", "Notices", "How to Play", "Rates", "Change Password");
    private static final Class<?>[] SCREEN_CLASSES = {DelhiJodiMarkets.class, starline_markets.class, chart_menu.class,
            TransferCoin.class, withdraw.class, profile.class, notice.class, howot.class, rate.class, changePassword.class};
    public p5.e_2 drawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lambda reads drawer when tapped, not now, so assigning the drawer on the next line
        // is in time.
        button("Menu", v -> drawer.open());
        drawer = new p5.e_2(this);
        column.addView(drawer);
        text("Wallet: " + prefs().getString("wallet", "0"));
        // Steps by two so that only titles are added and each gameType after them is skipped.
        for (int i = 0; i < GAMES.size(); i += 2) {
            drawer.items.add(new s5.b_2(GAMES.get(i)));
        }
        for (String name : SCREENS) {
            drawer.items.add(new s5.b_2(name));
        }
        drawer.items.add(new t5.a_2("Logout"));
        drawer.A = new ResponseHandler(1, drawer);
        drawer.C = new ResponseHandler(0, drawer)::handleItemClick;
        drawer.D = item -> {
            // Titles sit at even indexes, so a title's gameType follows at game + 1; for example,
            // "Jodi" at index 2 gives "jodi" at index 3.
            int game = GAMES.indexOf(item.name);
            if (game >= 0) {
                open(bazar.class, "gameType", GAMES.get(game + 1), "gameName", item.name);
            } else if (SCREENS.contains(item.name)) {
                open(SCREEN_CLASSES[SCREENS.indexOf(item.name)]);
            } else {
                prefs().edit().clear().apply();
                open(login.class);
                finish();
            }
        };
    }
}
