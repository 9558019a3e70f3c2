/*
 * Reads the game from its intent, shows its name, and posts once for the market list. Subclasses
 * such as DelhiJodiMarkets change markets and errorKind in an initializer. That initializer runs
 * at construction, before onCreate, so the post already sees the new values.
 */
package com.kabirmasterofficial.android;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ResponseHandler;

import support.Screen;

/** The markets of a game; ResponseHandler 10 lists them. */
public class bazar extends Screen {
    public String gameType;
    public String gameName;
    public RecyclerView recyclerView;
    /** Which markets the API lists, and the ResponseHandler kind of a failure (0: this screen's own). */
    protected String markets = "market";
    protected int errorKind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gameType = getIntent().getStringExtra("gameType");
        gameName = getIntent().getStringExtra("gameName");
        text(gameName);
        recyclerView = list();
        // An errorKind of 0 passes no handler, so Screen's default listener hides the loader and
        // toasts.
        post("markets", new ResponseHandler(10, this), errorKind == 0 ? null : new ResponseHandler(errorKind, this), "type", markets);
    }
}
