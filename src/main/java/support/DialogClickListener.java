/*
 * Dismisses the dialog, then finishes the Activity that its ResponseHandler targets, so the user
 * leaves the screen that showed the dialog.
 */
package support;

import android.app.Activity;
import android.content.DialogInterface;

import app.callbacks.ResponseHandler;

/** "Okay" of the dialogs that TransferCoin (kind 4) and withdraw (kind 7) show: both kinds dismiss and leave the screen. */
public class DialogClickListener implements DialogInterface.OnClickListener {
    private final ResponseHandler handler;

    public DialogClickListener(int kind, ResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // It dismisses first, then finishes; handler.target must be an Activity for the cast to
        // hold.
        dialog.dismiss();
        ((Activity) handler.target).finish();
    }
}
