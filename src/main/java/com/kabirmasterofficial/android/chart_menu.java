/*
 * Lists markets for charts by posting for the same "market" type as bazar's default, with
 * ResponseHandler 13 answering. marketNames and chartUrls are final lists that pair a name with a
 * URL by position, which is how ChartAdapter reads them.
 */
package com.kabirmasterofficial.android;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ResponseHandler;

import java.util.ArrayList;

import support.Screen;

public class chart_menu extends Screen {
    public final ArrayList<String> marketNames = new ArrayList<>();
    public final ArrayList<String> chartUrls = new ArrayList<>();
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        text("Charts");
        recyclerView = list();
        post("markets", new ResponseHandler(13, this), null, "type", "market");
    }
}
