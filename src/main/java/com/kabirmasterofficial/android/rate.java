/*
 * Shows the API's "rate" text for the stored mobile, with failures sent to ResponseHandler 21.
 */
package com.kabirmasterofficial.android;

import android.os.Bundle;

import support.Screen;

public class rate extends Screen {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show("rate", 21);
    }
}
