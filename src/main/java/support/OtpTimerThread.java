/*
 * Background countdown for OTPVerification. It hides resend, shows the seconds left once a second
 * through runOnUiThread, then clears the text and shows resend. It is a daemon thread, so it does
 * not keep the process alive.
 */
package support;

import android.view.View;

import app.callbacks.ResponseHandler;

import com.kabirmasterofficial.android.OTPVerification;

/** Counts down on the OTP screen of its handler, then offers to send the OTP again. */
public class OtpTimerThread extends Thread {
    public static final int SECONDS = 30;
    private final ResponseHandler handler;

    public OtpTimerThread(ResponseHandler handler) {
        this.handler = handler;
        setDaemon(true);
    }

    @Override
    public void run() {
        final OTPVerification screen = (OTPVerification) handler.target;
        screen.runOnUiThread(() -> screen.resend.setVisibility(View.GONE));
        try {
            // The loop stops early if the screen is finishing; starting from 30, the first text
            // shown is "Send again in 30 s".
            for (int left = SECONDS; left > 0 && !screen.isFinishing(); left--) {
                final int shown = left;
                screen.runOnUiThread(() -> screen.timerText.setText("Send again in " + shown + " s"));
                Thread.sleep(1000);
            }
        } catch (InterruptedException e) {
            return;
        }
        screen.runOnUiThread(() -> {
            screen.timerText.setText("");
            screen.resend.setVisibility(View.VISIBLE);
        });
    }
}
