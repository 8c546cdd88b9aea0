// Stand-in for Firebase Messaging's wake-lock holder (the app names it app.messaging.CheckoutState; TaskCallable
// kind 0): starts the messaging service and keeps the device awake for a while so the message can be handled.
package app.messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

public final class CheckoutState {
    private static final long WAKE_LOCK_TIMEOUT_MS = 60000L;

    private CheckoutState() {
    }

    /** Starts the service; when it was found, holds a partial wake lock that times out by itself. */
    public static ComponentName startWithWakeLock(Context context, Intent intent) {
        ComponentName name = context.startService(intent);
        if (name != null) {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (powerManager != null) {
                PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "messaging:start");
                wakeLock.setReferenceCounted(false);
                wakeLock.acquire(WAKE_LOCK_TIMEOUT_MS);
            }
        }
        return name;
    }
}
