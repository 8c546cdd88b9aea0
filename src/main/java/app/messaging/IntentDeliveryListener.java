package app.messaging;

import android.content.Intent;

import tasks.CompletionListener;
import tasks.PendingTask;

/**
 * Completion listener that hands the [Intent] to the service once the task completes.
 */
public final class IntentDeliveryListener implements CompletionListener {

    public final BaseBottomSheetDialog service;
    public final Intent intent;

    /**
     * Keeps the service that will receive the intent and the intent to hand over once the task
     * finishes.
     */
    public IntentDeliveryListener(BaseBottomSheetDialog service, Intent intent) {
        this.service = service;
        this.intent = intent;
    }

    @Override
    public final void onComplete(PendingTask task) {
        // Runs on any completion, success or failure; the task's result is never read.
        service.deliver(intent);
    }
}
