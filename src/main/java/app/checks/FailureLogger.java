package app.checks;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Logs a failed task and does nothing else; kind names the call site (23: the messaging token
 * fetch of NotificationTopicManager).
 */
public final class FailureLogger implements OnFailureListener {
    public final int kind;

    public FailureLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        Log.w("FailureLogger", "Task failed (" + kind + ")", e);
    }
}
