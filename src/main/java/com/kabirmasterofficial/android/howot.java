/*
 * Shows the API's "howto" text for the stored mobile, with failures sent to ResponseHandler 17.
 */
package com.kabirmasterofficial.android;

import android.os.Bundle;

import support.Screen;

public class howot extends Screen {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show("howto", 17);
    }
}
