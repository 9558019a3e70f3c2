/*
 * Reacts to a completed task for splash. Variant 1 writes two preference flags and then calls
 * load, so the settings are posted again. Any other variant does nothing.
 */
package support;

import app.callbacks.ResponseHandler;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.kabirmasterofficial.android.splash;

/**
 * Told when splash's subscription to topic "all" completes. Variant 0 only follows a subscription
 * that routing does not wait on. Variant 1 is the first run: it stores "all" and "result", then has
 * splash load its settings again, so that ResponseHandler routes on them.
 */
public class TopicSubscribeListener implements OnCompleteListener {
    private final ResponseHandler handler;
    private final int variant;

    public TopicSubscribeListener(ResponseHandler handler, int variant) {
        this.handler = handler;
        this.variant = variant;
    }

    @Override
    public void onComplete(Task task) {
        if (variant == 1) {
            splash screen = (splash) handler.target;
            // apply updates the in-memory preferences at once, so the flags are already there when
            // the reloaded settings are routed.
            screen.preferences.edit().putString("all", "subscribed").putString("result", "subscribed").apply();
            screen.load();
        }
    }
}
