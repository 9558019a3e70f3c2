/*
 * Posts the typed mobile to "forgot". A "success" of "1" opens OTPVerification for that mobile,
 * any other value toasts the server's msg, and request failures go to ResponseHandler 3.
 */
package com.kabirmasterofficial.android;

import android.os.Bundle;
import android.widget.EditText;

import app.callbacks.ResponseHandler;

import support.Screen;

public class ForgotPassword extends Screen {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText mobile = field("Mobile");
        button("Send OTP", v -> post("forgot", json(json -> {
            // A missing key throws JSONException, which json() turns into a generic toast.
            if (json.getString("success").equals("1")) {
                open(OTPVerification.class, "mobile", mobile.getText().toString());
            } else {
                toast(json.getString("msg"));
            }
        }), new ResponseHandler(3, this), "mobile", mobile.getText().toString()));
    }
}
