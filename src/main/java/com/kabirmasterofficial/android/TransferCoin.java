/*
 * Sends coins from the stored mobile to a receiver and asks for the sender's password. The answer
 * goes to ResponseHandler 8, and failures get Screen's default toast.
 */
package com.kabirmasterofficial.android;

import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import app.callbacks.ResponseHandler;

import support.Screen;

public class TransferCoin extends Screen {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText receiver = field("Receiver mobile");
        EditText amount = field("Amount");
        EditText password = field("Your password");
        // Masks the password as it is typed.
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // The field texts are read when the button is tapped, so the latest edits are sent.
        button("Transfer", v -> post("transfer", new ResponseHandler(8, this), null, "mobile", prefs().getString("mobile", ""),
                "receiver", receiver.getText().toString(), "amount", amount.getText().toString(), "password", password.getText().toString()));
    }
}
