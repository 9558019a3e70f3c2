/*
 * Launch screen that posts for settings with an empty form and ResponseHandler 22 answering. load
 * is public because TopicSubscribeListener calls it again.
 */
package com.kabirmasterofficial.android;

import android.content.SharedPreferences;
import android.os.Bundle;

import app.callbacks.ResponseHandler;

import support.Screen;

/** The launcher: loads the settings; ResponseHandler 22 stores them and routes. */
public class splash extends Screen {
    /**
     * Public so TopicSubscribeListener can write to the same preferences.
     */
    public SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = prefs();
        text("Loading...");
        load();
    }

    public void load() {
        post("settings", new ResponseHandler(22, this), null);
    }
}
