/*
 * Shows which mobile the OTP went to and sends it at once. The timer text and the resend button
 * are public so OtpTimerThread can change them through runOnUiThread.
 */
package com.kabirmasterofficial.android;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.callbacks.ResponseHandler;

import support.Screen;

/** Asks for an OTP to the mobile it was opened for; ResponseHandler 4 starts the countdown. */
public class OTPVerification extends Screen {
    public Context context;
    public TextView timerText;
    public Button resend;
    private String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        mobile = getIntent().getStringExtra("mobile");
        text("OTP for " + mobile);
        timerText = text("");
        resend = button("Send again", v -> send());
        // It stays hidden until the countdown ends and shows it.
        resend.setVisibility(View.GONE);
        send();
    }

    private void send() {
        // There is no error listener, so a failure gets Screen's default toast; each resend tap
        // posts again with the same mobile.
        post("send_otp", new ResponseHandler(4, this), null, "mobile", mobile);
    }
}
