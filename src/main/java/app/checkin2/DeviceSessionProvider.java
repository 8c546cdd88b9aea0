/*
 * Gives each provider instance one random UUID as its session id. The first call creates it,
 * launches SavePepperStaticInstanceIdTask on the store's dispatcher to persist it, and caches it
 * in sessionId. Later calls return the same value and save nothing.
 */
package app.checkin2;

import app.coroutines.CoroutineHelper;
import app.checkout.handlers.SavePepperStaticInstanceIdTask;
import app.checkout.handlers.SessionStore;

import java.util.UUID;

public final class DeviceSessionProvider {
    public final SessionStore storageHelper;
    public String sessionId;
    // The install's static instance id, set at application start (pepper_static_instance_id)
    public String staticInstanceId;

    public DeviceSessionProvider(SessionStore storageHelper) {
        m7.n_2.o(storageHelper, "storageHelper");
        this.storageHelper = storageHelper;
    }

    public final io.reactivex.internal.operators.single.b_2 getSessionId() {
        String id = sessionId;
        if (id == null) {
            id = UUID.randomUUID().toString();
            m7.n_2.m(id, "toString(...)");
            SessionStore store = storageHelper;
            // The save is launched and not awaited, so the id is returned before it is persisted.
            CoroutineHelper.launchIn(
                    store.dispatcher,
                    new SavePepperStaticInstanceIdTask(store, id, null)
            );
            // Caching here means the save task runs only for the first call on this instance.
            sessionId = id;
        }
        return io.reactivex.x_2.f(id);
    }
}
