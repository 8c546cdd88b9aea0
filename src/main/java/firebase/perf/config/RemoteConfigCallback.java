/*
 * Passes a task's outcome to RemoteConfigManager. A failure goes to its static b with the
 * exception, and a success goes to its static a with the result cast to Boolean, so a non-Boolean
 * result throws ClassCastException.
 */
package firebase.perf.config;

import com.google.firebase.perf.config.RemoteConfigManager;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class RemoteConfigCallback implements OnSuccessListener, OnFailureListener {
    public final RemoteConfigManager manager;

    public RemoteConfigCallback(RemoteConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onFailure(Exception it) {
        RemoteConfigManager.b(manager, it);
    }

    @Override
    public final void onSuccess(Object it) {
        RemoteConfigManager.a(manager, (Boolean) it);
    }
}
