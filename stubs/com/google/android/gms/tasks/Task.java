// Stand-in for a Play services task (not served here): it is done at once, and a listener added
// with addOnCompleteListener runs on the main thread after the call that added it returns.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task {
    /**
     * This task never fails or is canceled.
     */
    public Task addOnCompleteListener(OnCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }
}
