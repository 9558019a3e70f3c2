/*
 * Reuses bazar to list the "delhi" markets as the Delhi Jodi game, with failures sent to
 * ResponseHandler 2.
 */
package com.kabirmasterofficial.android;

import android.os.Bundle;

/** The Delhi markets, listed as bazar lists jodi markets. */
public class DelhiJodiMarkets extends bazar {
    {
        markets = "delhi";
        errorKind = 2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must come before super.onCreate, because bazar reads gameType and gameName from
        // this intent there.
        getIntent().putExtra("gameType", "jodi").putExtra("gameName", "Delhi Jodi");
        super.onCreate(savedInstanceState);
    }
}
