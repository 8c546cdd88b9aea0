/*
 * Runnable whose integer kind picks one of two messaging start-up jobs, both working on the
 * FirebaseMessaging instance given at construction. Kind 0 runs a guarded call on that instance.
 * Any other kind sets up notification delegation: it reads a preference flag and the manifest
 * metadata and, on API 29 and later, hands the result to a NotificationDelegationTask on a new
 * executor.
 */
package app.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

import app.parcel2.PreferenceStore;

import com.google.firebase.messaging.FirebaseMessaging;

import executors.TaskExecutor;

import helpers.ItemCallbackBase;

import tasks.ParcelHelper;

public final class MessagingTask implements Runnable {
    /**
     * Selects the branch in run: 0 takes the first path, and every other value takes the
     * delegation path.
     */
    public final int kind;
    public final FirebaseMessaging messaging;

    public MessagingTask(final FirebaseMessaging messaging, final int kind) {
        this.kind = kind;
        this.messaging = messaging;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                FirebaseMessaging a = messaging;
                final PreferenceStore b = FirebaseMessaging.k;
                // d(0L) runs only when both checks pass, and under the instance's monitor, so
                // reading i and acting on it can't interleave with other code that locks the same
                // instance.
                if (a.e.m() && a.e(a.c())) {
                    synchronized (a) {
                        boolean b2 = a.i;
                        if (!b2) {
                            a.d(0L);
                        }
                    }
                    return;
                }
                return;
            default:
                final FirebaseMessaging messaging = this.messaging;
                final Context applicationContext = messaging.b;
                Context context;
                // Falls back to the stored context when it has no application context, so the
                // preference lookup below has a context to use.
                if ((context = applicationContext.getApplicationContext()) == null) {
                    context = applicationContext;
                }
                final SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0);
                // Once this flag is true the whole setup is skipped; this method only reads the
                // flag and never writes it.
                if (sharedPreferences.getBoolean("proxy_notification_initialized", false)) {
                    return;
                }
                final TaskExecutor executor = new TaskExecutor(11);
                boolean delegationEnabled;
                try {
                    final Context appContext = applicationContext.getApplicationContext();
                    final PackageManager packageManager = appContext.getPackageManager();
                    if (packageManager != null) {
                        // Flag 128 is PackageManager.GET_META_DATA, which asks for the manifest
                        // meta-data bundle read below.
                        final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(appContext.getPackageName(), 128);
                        if (applicationInfo != null) {
                            final BaseBundle metaData = applicationInfo.metaData;
                            // Delegation defaults to true whenever the manifest gives no answer:
                            // no package manager, no info, no metadata, no key, or the package not
                            // found. Only an explicit false in the manifest turns it off.
                            if (metaData != null
                                    && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                            } else {
                                delegationEnabled = true;
                            }
                        } else {
                            delegationEnabled = true;
                        }
                    } else {
                        delegationEnabled = true;
                    }
                }
                catch (PackageManager.NameNotFoundException ex) {
                    delegationEnabled = true;
                }
                // Notification delegation is only available from API 29 on.
                if (Build.VERSION.SDK_INT < 29) {
                    // Below API 29 the job ends with an already-completed task, and its result is
                    // discarded.
                    ItemCallbackBase.completedTask(null);
                } else {
                    final ParcelHelper completion = new ParcelHelper();
                    // The delegation task receives the original context, the resolved flag and a
                    // fresh completion holder.
                    executor.execute(new NotificationDelegationTask(applicationContext, delegationEnabled, completion));
                }
                return;
        }
    }
}
