/*
 * Shows the API's "notice" text for the stored mobile, with failures sent to ResponseHandler 19.
 */
package com.kabirmasterofficial.android;

import android.os.Bundle;

import support.Screen;

public class notice extends Screen {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show("notice", 19);
    }
}
