/*
 * Checks coin transfers and withdrawals against a fresh server each time. A transfer with the
 * right password takes 100 from the sender, shows a dialog and credits the receiver. A wrong
 * password is toasted. A withdrawal lowers the wallet and then closes its screen through its
 * dialog's negative button.
 */
package com.kabirmasterofficial.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class WalletTest extends AppTest {
    /**
     * Always sends 100 coins from 9000000001 to 9000000002, typing the given password.
     */
    private static TransferCoin transfer(String password) {
        prefs().edit().putString("mobile", "9000000001").apply();
        TransferCoin screen = launch(TransferCoin.class);
        find(screen, "Receiver mobile").setText("9000000002");
        find(screen, "Amount").setText("100");
        find(screen, "Your password").setText(password);
        find(screen, "Transfer").performClick();
        return screen;
    }

    @Test
    public void transferMovesCoins() throws Exception {
        transfer("secret");
        // The server replies with the sender's new wallet, 900 after the 100 are taken, and the
        // screen stores it in preferences.
        await(() -> "900".equals(prefs().getString("wallet", null)));
        assertEquals("100 coins sent", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        signIn("9000000002");
        // The receiver's login brings its wallet from the server: 300, which is its seeded 200
        // plus the 100 received. The withdrawal test's 150 after taking 50 shows the same seeded
        // 200.
        assertEquals("300", prefs().getString("wallet", null));
    }

    @Test
    public void wrongPasswordIsToasted() throws Exception {
        transfer("guess");
        await(() -> "Password does not match".equals(ShadowToast.getTextOfLatestToast()));
        // The screen shows two toasts, the server's msg and its own longer text. showedToast looks
        // at every toast shown, not only the latest one.
        assertTrue(ShadowToast.showedToast("Password does not match, Please enter correct password"));
    }

    @Test
    public void withdrawalClosesThroughItsDialog() throws Exception {
        prefs().edit().putString("mobile", "9000000002").apply();
        withdraw screen = launch(withdraw.class);
        find(screen, "Amount").setText("50");
        find(screen, "Withdraw").performClick();
        await(() -> "150".equals(prefs().getString("wallet", null)));
        // The dialog's negative button is expected to finish the withdraw screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        await(screen::isFinishing);
    }
}
