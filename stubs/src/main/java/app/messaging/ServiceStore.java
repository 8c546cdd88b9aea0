// Stand-in for Firebase Messaging's service starter (the app names it app.messaging.ServiceStore; TaskCallable
// kind 0 delivers a message intent through it): one per process, it queues the message intents and remembers
// the class name of the app's messaging service once resolved.
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayDeque;

public final class ServiceStore {
    private static ServiceStore instance;

    /** The message intents waiting for the messaging service. */
    public final Object queue = new ArrayDeque<Intent>();

    /** The messaging service's class name, once resolved. */
    public Object serviceName;

    private Boolean wakeLockPermission;

    public static synchronized ServiceStore getInstance() {
        if (instance == null) {
            instance = new ServiceStore();
        }
        return instance;
    }

    /** Whether the app holds WAKE_LOCK; asked once. */
    public boolean hasWakeLockPermission(Context context) {
        if (wakeLockPermission == null) {
            wakeLockPermission = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == PackageManager.PERMISSION_GRANTED;
        }
        return wakeLockPermission;
    }
}
