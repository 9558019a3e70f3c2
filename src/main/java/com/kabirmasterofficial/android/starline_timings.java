/*
 * Shows one starline market, named by the "marketName" extra that MarketNameAdapter sends, and
 * posts for its timings with ResponseHandler 24 answering. The five text views start empty, and
 * the views are added in a fixed order: the timing list, then a "Results" heading, then the
 * results list.
 */
package com.kabirmasterofficial.android;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ResponseHandler;

import support.Screen;

public class starline_timings extends Screen {
    public String marketName;
    public TextView ratesText, singleDigitText, singlePanaText, doublePanaText, triplePanaText;
    public RecyclerView recyclerView, resultsRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        marketName = getIntent().getStringExtra("marketName");
        text(marketName);
        ratesText = text("");
        singleDigitText = text("");
        singlePanaText = text("");
        doublePanaText = text("");
        triplePanaText = text("");
        recyclerView = list();
        text("Results");
        resultsRecyclerView = list();
        post("starline_timings", new ResponseHandler(24, this), null, "market", marketName);
    }
}
