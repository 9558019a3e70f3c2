/*
 * Posts the stored mobile with the current and the new password, and ResponseHandler 12 answers.
 * The inputs are public so AccountTest can fill them. That test expects the new password kept
 * after a failure and cleared after a success.
 */
package com.kabirmasterofficial.android;

import android.os.Bundle;
import android.widget.EditText;

import app.callbacks.ResponseHandler;

import support.Screen;

public class changePassword extends Screen {
    public EditText currentPasswordInput;
    public EditText newPasswordInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentPasswordInput = field("Current password");
        newPasswordInput = field("New password");
        button("Change password", v -> post("change_password", new ResponseHandler(12, this), null, "mobile", prefs().getString("mobile", ""),
                "current", currentPasswordInput.getText().toString(), "new", newPasswordInput.getText().toString()));
    }
}
