/*
 * Posts for the starline markets, with ResponseHandler 23 answering. MarketNameAdapter rows built
 * for this screen open starline_timings with the tapped name as "marketName".
 */
package com.kabirmasterofficial.android;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ResponseHandler;

import support.Screen;

public class starline_markets extends Screen {
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        text("Starline");
        recyclerView = list();
        post("starline_markets", new ResponseHandler(23, this), null);
    }
}
