/*
 * Accepts intent requests only from callers running under this app's UID and runs each on the
 * service's executor. The request is then handed, through ActionConsumer, to a listener on the
 * ParcelHelper's task when that task completes. The dispatcher's value must be a
 * BaseBottomSheetDialog.
 */
package app.messaging;

import android.content.Intent;
import android.os.Binder;
import android.os.Process;
import android.util.Log;

import actions.ActionConsumer;
import app.parcel2.ValueHolder;
import dispatch.IndexedExecutor;
import tasks.ParcelHelper;

/**
 * Binder that lets callers inside the same app hand intents to the service directly.
 */
public final class IntentBinder extends Binder {

    public final ValueHolder dispatcher;

    public IntentBinder(ValueHolder dispatcher) {
        this.dispatcher = dispatcher;
    }

    public final void handleIntent(IntentRequest request) {
        // Binder.getCallingUid reports the UID of the process making the current transaction. Any
        // other app's UID is refused before logging or queuing.
        if (Binder.getCallingUid() != Process.myUid()) {
            throw new SecurityException("Binding only allowed within app");
        }
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "service received new intent via bind strategy");
        }
        Intent intent = request.intent;
        BaseBottomSheetDialog service = (BaseBottomSheetDialog) this.dispatcher.value;
        ParcelHelper taskCompletionSource = new ParcelHelper();
        // The work runs on the service's own executor. Completion is reported through the
        // ParcelHelper passed in here, whose task gets the listener below.
        service.executor.execute(
                new androidx.emoji2.text.o_2(service, intent, taskCompletionSource, 5)
        );
        taskCompletionSource.task.addCompletionListener(new IndexedExecutor(12), new ActionConsumer(1, request));
    }
}
