/*
 * Adds one field per hint of the game plus an amount field. On tap it posts the stored mobile and
 * session, the market, the game, the joined bet and the amount. Subclasses change kind or
 * errorKind in initializers, which run after these field defaults, so the subclass values win.
 */
package com.kabirmasterofficial.android;

import android.os.Bundle;
import android.widget.EditText;

import app.callbacks.ResponseHandler;

import java.util.ArrayList;
import java.util.List;

import support.Screen;

/**
 * A bet on a market: the fields its game needs, joined by "-", and an amount. The other bet screens
 * extend it with their own ResponseHandler kinds.
 */
public class betting extends Screen {
    /** ResponseHandler kinds of the answer and of a failure (0: this screen's own). */
    protected int kind = 11;
    protected int errorKind;
    private final List<EditText> inputs = new ArrayList<>();

    /**
     * Maps a gameType to its field hints, with several hints separated by "|". "single" and any
     * unlisted type fall back to one "Digit" field, and a null gameType makes the switch throw
     * NullPointerException.
     */
    static String inputs(String gameType) {
        switch (gameType) {
            case "jodi": case "redbracket": return "Jodi";
            case "singlepatti": case "doublepatti": case "triplepatti": return "Pana";
            case "halfsangam": return "Open digit|Close pana";
            case "fullsangam": return "Open pana|Close pana";
            case "oddeven": return "odd or even";
            case "spdptp": return "Digit|sp, dp or tp";
            case "crossing": return "Digits";
            default: return "Digit";
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String market = getIntent().getStringExtra("market");
        String gameType = getIntent().getStringExtra("gameType");
        text(getIntent().getStringExtra("gameName") + " - " + market);
        // split takes a regex, so the bar is escaped; for example, "halfsangam" yields two fields,
        // "Open digit" and "Close pana".
        for (String hint : inputs(gameType).split("\\|")) {
            inputs.add(field(hint));
        }
        EditText amount = field("Amount");
        button("Place bet", v -> {
            List<String> bet = new ArrayList<>();
            for (EditText input : inputs) {
                // Each value is trimmed, so "5 " and " 123" join as "5-123"; empty fields still
                // add empty parts, so two blanks give "-".
                bet.add(input.getText().toString().trim());
            }
            // The answer goes to kind 11 unless a subclass set another kind.
            post("bet", new ResponseHandler(kind, this), errorKind == 0 ? null : new ResponseHandler(errorKind, this),
                    "mobile", prefs().getString("mobile", ""), "session", prefs().getString("session", ""), "market", market,
                    "game", gameType, "bet", String.join("-", bet), "amount", amount.getText().toString());
        });
    }
}
