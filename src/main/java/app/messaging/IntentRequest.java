package app.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Pending request holder: pairs the incoming [Intent] with a completion source.
 */
public final class IntentRequest {

    public final Intent intent;
    /**
     * Each request owns a fresh completion source, created along with it.
     */
    public final TaskCompletionSource completionSource = new TaskCompletionSource();

    public IntentRequest(Intent intent) {
        this.intent = intent;
    }
}
