/*
 * Turns an activity result for request code 701 into the outcome of a pending Maybe. On result
 * code -1 it reads the sign-in credential from the result intent and emits its Google ID token. If
 * that throws ApiException, it emits the error instead, and any other result code completes the
 * Maybe with no value. The emitter is only reached through the weak reference in callback, so an
 * unset or collected emitter means the result is dropped. After any 701 result the reference is
 * cleared.
 */
package app.checkin2;

import com.google.android.gms.common.api.ApiException;
import com.elnono.tenants.tenantname.managers.GoogleLoginManagerActivityLifecycleObserver;

import app.events.ActivityResultEvent;
import org.greenrobot.eventbus.EventBus;
import app.tenant.TenantConfig;
import io.reactivex.MaybeEmitter;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class GoogleSignInHandler {
    public WeakReference callback;
    public final androidx.appcompat.app.AppCompatActivity activity;
    public final TenantConfig configDataManager;
    public final EventBus eventBus;

    public GoogleSignInHandler(androidx.appcompat.app.AppCompatActivity activity, TenantConfig configDataManager, EventBus eventBus) {
        Intrinsics.checkNotNullParameter(configDataManager, "configDataManager");
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        this.activity = activity;
        this.configDataManager = configDataManager;
        this.eventBus = eventBus;
        // The observer is built with this handler and tied to the activity's lifecycle, so it
        // lives as long as the activity's lifecycle keeps it.
        GoogleLoginManagerActivityLifecycleObserver observer = new GoogleLoginManagerActivityLifecycleObserver(this);
        activity.getLifecycle().addObserver(observer);
    }

    /**
     * EventBus calls this only while this object is registered as a subscriber.
     */
    @org.greenrobot.eventbus.Subscribe
    public final void onActivityResultEvent(ActivityResultEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Other request codes return here and leave callback untouched, so a pending emitter stays
        // pending.
        if (event.requestCode != 701) {
            return;
        }
        // -1 is Activity.RESULT_OK.
        if (event.resultCode == -1) {
            try {
                androidx.appcompat.app.AppCompatActivity activity = this.activity;
                s5.o0_2.k(activity);
                com.google.android.gms.auth.api.identity.SignInClient client = com.google.android.gms.auth.api.identity.Identity.getSignInClient(activity);
                com.google.android.gms.auth.api.identity.SignInCredential accountRequest = client.getSignInCredentialFromIntent(event.data);
                Reference weakReference = this.callback;
                if (weakReference != null) {
                    MaybeEmitter emitter = (MaybeEmitter) weakReference.get();
                    if (emitter != null) {
                        // A null token is sent as an empty string, so a successful sign-in always
                        // delivers a value.
                        String result = accountRequest.getGoogleIdToken();
                        ((io.reactivex.internal.operators.maybe.c_2) emitter).d(result == null ? "" : result);
                    }
                }
            } catch (ApiException exception) {
                Reference weakReference3 = this.callback;
                if (weakReference3 != null) {
                    MaybeEmitter emitter2 = (MaybeEmitter) weakReference3.get();
                    if (emitter2 != null) {
                        ((io.reactivex.internal.operators.maybe.c_2) emitter2).c(exception);
                    }
                }
            }
        } else {
            // Cancelled or any other non-OK result completes the Maybe empty rather than with an
            // error.
            Reference weakReference2 = this.callback;
            if (weakReference2 != null) {
                MaybeEmitter emitter3 = (MaybeEmitter) weakReference2.get();
                if (emitter3 != null) {
                    ((io.reactivex.internal.operators.maybe.c_2) emitter3).b();
                }
            }
        }
        // Runs after every 701 result. Clearing under the instance lock means a later 701 result
        // finds no emitter unless a new reference is assigned.
        synchronized (this) {
            Reference weakReference4 = this.callback;
            if (weakReference4 != null) {
                weakReference4.clear();
            }
            this.callback = null;
        }
    }
}
