package app.messaging;

import android.content.Intent;

import tasks.ParcelHelper;

/**
 * Pending request holder: pairs the incoming [Intent] with a completion source.
 */
public final class IntentRequest {

    public final Intent intent;
    /**
     * Each request owns a fresh completion source, created along with it.
     */
    public final ParcelHelper completionSource = new ParcelHelper();

    public IntentRequest(Intent intent) {
        this.intent = intent;
    }
}
