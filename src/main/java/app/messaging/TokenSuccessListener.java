package app.messaging;

import com.google.firebase.messaging.FirebaseMessaging;

import tasks.SuccessListener;

/**
 * Once the scheduler is available, starts its sync when messaging reports enabled, an operation
 * is pending and no sync is already running.
 */
public final class TokenSuccessListener implements SuccessListener {


    public final FirebaseMessaging messaging;

    public TokenSuccessListener(FirebaseMessaging messaging) {
        this.messaging = messaging;
    }

    @Override
    public final void onSuccess(Object result) {
        FirebaseMessaging messaging = this.messaging;
        SyncScheduler scheduler = (SyncScheduler) result;
        // Sync starts only when messaging.e.m() is true and an operation is queued. The running
        // flag is read under the scheduler lock, while scheduleSync(0L) is called outside it.
        if (messaging.e.m() && (scheduler.operations.peek() != null)) {
            boolean running;
            synchronized (scheduler) {
                running = scheduler.syncRunning;
            }
            if (running) {
                return;
            }
            scheduler.scheduleSync(0L);
        }
    }

}
