/*
 * Robolectric tests of the account flows against the server that AppTest provides. They cover the
 * stored login, a wrong password, the OTP countdown, changing the password and a network failure.
 * Each test drives screens through their views and waits for the expected toast.
 */
package com.kabirmasterofficial.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends AppTest {
    @Test
    public void loginStoresSessionAndOpensMain() throws Exception {
        signIn("9000000001");
        assertEquals("1000", prefs().getString("wallet", null));
        // A successful login stores the wallet the server returned and a 36-character session.
        assertEquals(36, prefs().getString("session", "").length());
    }

    @Test
    public void wrongPasswordToastsMsg() throws Exception {
        tryLogin("9000000001", "guess");
        await(() -> "Wrong mobile number or password".equals(ShadowToast.getTextOfLatestToast()));
        // login writes preferences only when success is "1", so a failure leaves mobile unset.
        assertNull(prefs().getString("mobile", null));
    }

    @Test
    public void forgotPasswordSendsOtpAndCountsDown() throws Exception {
        ForgotPassword forgot = launch(ForgotPassword.class);
        find(forgot, "Mobile").setText("9000000002");
        find(forgot, "Send OTP").performClick();
        assertEquals(OTPVerification.class, next(forgot));
        // Launched directly, with the mobile that the intent would carry.
        OTPVerification otp = launch(OTPVerification.class, "mobile", "9000000002");
        await(() -> "OTP Sent".equals(ShadowToast.getTextOfLatestToast()));
        // The pattern "2\\d" matches 20 to 29 seconds left, which shows the 30-second countdown
        // has begun.
        await(() -> otp.timerText.getText().toString().matches("Send again in 2\\d s"));
        // Finishing stops OtpTimerThread's loop at its next isFinishing check.
        otp.finish();
    }

    @Test
    public void changePasswordClearsFieldsOnlyOnSuccess() throws Exception {
        prefs().edit().putString("mobile", "9000000001").apply();
        changePassword screen = launch(changePassword.class);
        screen.currentPasswordInput.setText("wrong");
        screen.newPasswordInput.setText("better");
        find(screen, "Change password").performClick();
        await(() -> "Current password is wrong".equals(ShadowToast.getTextOfLatestToast()));
        // A failed change keeps what was typed.
        assertEquals("better", screen.newPasswordInput.getText().toString());
        screen.currentPasswordInput.setText("secret");
        find(screen, "Change password").performClick();
        await(() -> "Password updated successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", screen.newPasswordInput.getText().toString());
    }

    @Test
    public void networkFailureHidesLoader() throws Exception {
        server.stop();
        // login passes ResponseHandler 18 as its error listener, so this tests that handler and
        // not Screen's default.
        login screen = tryLogin("", "");
        await(() -> "Check your internet connection".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.loader.isShowing());
    }
}
