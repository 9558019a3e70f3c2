/*
 * Shown after a bet. Home opens MainActivity and finishes this screen, so back doesn't return to
 * it.
 */
package com.kabirmasterofficial.android;

import android.os.Bundle;

import support.Screen;

/** Where a placed bet lands. */
public class thankyou extends Screen {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        text("Thank you! Your bet has been placed.");
        button("Home", v -> {
            open(MainActivity.class);
            finish();
        });
    }
}
