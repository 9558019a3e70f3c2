/*
 * Posts mobile and password. On success it stores mobile, session and wallet, opens MainActivity
 * and finishes, so back won't return here; otherwise it toasts the msg. Request failures go to
 * ResponseHandler 18.
 */
package com.kabirmasterofficial.android;

import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import app.callbacks.ResponseHandler;

import support.Screen;

public class login extends Screen {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText mobile = field("Mobile");
        EditText password = field("Password");
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        button("Login", v -> post("login", json(json -> {
            if (json.getString("success").equals("1")) {
                // The wallet saved here is the one MainActivity shows; AccountTest expects a
                // 36-character session.
                prefs().edit().putString("mobile", mobile.getText().toString()).putString("session", json.getString("session"))
                        .putString("wallet", json.getString("wallet")).apply();
                open(MainActivity.class);
                finish();
            } else {
                toast(json.getString("msg"));
            }
        }), new ResponseHandler(18, this), "mobile", mobile.getText().toString(), "password", password.getText().toString()));
        button("Forgot password", v -> open(ForgotPassword.class));
    }
}
