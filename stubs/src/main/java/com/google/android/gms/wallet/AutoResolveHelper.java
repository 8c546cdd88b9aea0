// Stand-in for play-services-wallet's AutoResolveHelper (not served by any registry): hands the outcome of a
// wallet task back to the activity as the activity result for the request code, as the library does. A
// PaymentData result comes back with RESULT_OK in the extra "com.google.android.gms.wallet.PaymentData"; a
// failure comes back with RESULT_ERROR and its Status in "com.google.android.gms.common.api.AutoResolveHelper.status".
package com.google.android.gms.wallet;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;

    private AutoResolveHelper() {
    }

    public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(activity, done -> {
            Intent data = new Intent();
            int resultCode;
            if (done.isSuccessful()) {
                T result = done.getResult();
                if (result instanceof PaymentData) {
                    data.putExtra("com.google.android.gms.wallet.PaymentData", (PaymentData) result);
                }
                resultCode = Activity.RESULT_OK;
            } else {
                Exception error = done.getException();
                Status status = error instanceof ApiException
                        ? ((ApiException) error).getStatus()
                        : new Status(CommonStatusCodes.INTERNAL_ERROR, error != null ? error.getMessage() : null);
                data.putExtra("com.google.android.gms.common.api.AutoResolveHelper.status", status);
                resultCode = RESULT_ERROR;
            }
            PendingIntent pending = activity.createPendingResult(requestCode, data, PendingIntent.FLAG_ONE_SHOT);
            if (pending == null) {
                // No activity manager to route a pending result (a JVM run): the result reaches the
                // activity as a sent pending result would, on its next main-thread turn.
                final int code = resultCode;
                new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> deliver(activity, requestCode, code, data));
                return;
            }
            try {
                pending.send(resultCode);
            } catch (PendingIntent.CanceledException ignored) {
                // The activity is gone; nobody waits for the result any more.
            }
        });
    }

    /** Activity.dispatchActivityResult, which a sent pending result ends in (onActivityResult). */
    private static void deliver(Activity activity, int requestCode, int resultCode, Intent data) {
        if (activity.isDestroyed()) return;
        try {
            java.lang.reflect.Method dispatch = Activity.class.getDeclaredMethod("dispatchActivityResult",
                    String.class, int.class, int.class, Intent.class, String.class);
            dispatch.setAccessible(true);
            dispatch.invoke(activity, null, requestCode, resultCode, data, "AutoResolveHelper");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
