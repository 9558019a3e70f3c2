/*
 * Posts the stored mobile, an amount and a UPI id to "withdraw". ResponseHandler 9 answers, and
 * failures get Screen's default toast.
 */
package com.kabirmasterofficial.android;

import android.os.Bundle;
import android.widget.EditText;

import app.callbacks.ResponseHandler;

import support.Screen;

public class withdraw extends Screen {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText amount = field("Amount");
        EditText upi = field("UPI id to pay to");
        button("Withdraw", v -> post("withdraw", new ResponseHandler(9, this), null, "mobile", prefs().getString("mobile", ""),
                "amount", amount.getText().toString(), "upi", upi.getText().toString()));
    }
}
