/*
 * Routes Google Wallet Pay activity results to an RxJava emitter held through pendingEmitter.
 * onActivityResultEvent receives results through EventBus and acts only on request code 801. The
 * constructor takes its collaborators from the caller, builds the Pay client and the main executor
 * from the activity, and registers a lifecycle observer. Once CancelAction kind 0 has cleared
 * pendingEmitter, later results reach no one.
 */
package app.evrevan;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import app.checkout.handlers.PepperRepository;
import app.checkout.handlers.SessionStore;
import org.greenrobot.eventbus.Subscribe;
import app.events.ActivityResultEvent;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import app.tenant.AppResources;
import app.tenant.TenantConfig;
import text.StringExtensions;

import com.gourmetburgerkitchen.app.R;
import com.elnono.features.g_wallet.GoogleWalletManagerObserver;
import com.dorvono.peppersdk.model.error.PepperError;

import java.lang.ref.Reference;
import java.util.concurrent.CancellationException;

import com.google.android.gms.pay.Pay;
import com.google.android.gms.pay.PayClient;

public final class GoogleWalletManager {
    /**
     * Read without locking. A null field and a cleared referent are both skipped by the result
     * handler.
     */
    public Reference pendingEmitter;
    public final ComponentActivity activity;
    public final TenantConfig configDataManager;
    public final EventBus eventBus;
    public final PepperRepository sdkHelper;
    public final AppResources resourceManager;
    public final SessionStore storageHelper;
    public final PayClient walletHelper;
    // What the barcode dialog reads: the tenant's wallet setting, the Pay client, and the executor
    // the Pay tasks' listeners run on (the activity's main thread)
    public final WalletConfig config;
    public final PayClient payClient;
    public final java.util.concurrent.Executor executor;

    public GoogleWalletManager(
            ComponentActivity componentActivity,
            TenantConfig tenantConfig,
            EventBus eventBus,
            PepperRepository pepperRepo,
            AppResources resourceProvider,
            SessionStore sessionRepo
    ) {
        Intrinsics.checkNotNullParameter(tenantConfig, "configDataManager");
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        Intrinsics.checkNotNullParameter(pepperRepo, "sdkHelper");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceManager");
        Intrinsics.checkNotNullParameter(sessionRepo, "storageHelper");
        this.activity = componentActivity;
        this.configDataManager = tenantConfig;
        this.eventBus = eventBus;
        this.sdkHelper = pepperRepo;
        this.resourceManager = resourceProvider;
        this.storageHelper = sessionRepo;
        this.walletHelper = Pay.getClient(componentActivity);
        this.config = new WalletConfig(tenantConfig);
        // payClient and walletHelper refer to the same client object.
        this.payClient = this.walletHelper;
        this.executor = androidx.core.content.ContextCompat.getMainExecutor(componentActivity);
        // The observer receives this manager and is attached to the activity's lifecycle.
        componentActivity.getLifecycle().addObserver(new GoogleWalletManagerObserver(this));
    }

    /**
     * EventBus delivers events here only while this object is registered on a bus.
     */
    @Subscribe
    public final void onActivityResultEvent(ActivityResultEvent activityResultEvent) {
        Intrinsics.checkNotNullParameter(activityResultEvent, "event");
        // Results for any other request code are ignored here.
        if (activityResultEvent.requestCode != 801) {
            return;
        }
        switch (activityResultEvent.resultCode) {
            // -1 is Activity.RESULT_OK, for which the emitter's no-argument b() is called.
            case -1: {
                Reference ref = pendingEmitter;
                if (ref != null) {
                    // get() returns null once the referent has been cleared, and the result is
                    // then dropped.
                    io.reactivex.b_2 emitter = (io.reactivex.b_2) ref.get();
                    if (emitter != null) {
                        ((io.reactivex.internal.operators.completable.h_2) emitter).b();
                    }
                }
                break;
            }
            // 0 is Activity.RESULT_CANCELED, which is reported to the emitter as a
            // CancellationException.
            case 0: {
                Reference ref = pendingEmitter;
                if (ref != null) {
                    io.reactivex.b_2 emitter = (io.reactivex.b_2) ref.get();
                    if (emitter != null) {
                        CancellationException error = new CancellationException();
                        ((io.reactivex.internal.operators.completable.h_2) emitter).c(error);
                    }
                }
                break;
            }
            // Code 2 reads an error text from the result intent's extra. With no intent, nothing
            // is signalled.
            case 2: {
                Intent intent = activityResultEvent.data;
                if (intent != null) {
                    String msg = intent.getStringExtra("extra_api_error_message");
                    Reference ref = pendingEmitter;
                    if (ref != null) {
                        io.reactivex.b_2 emitter = (io.reactivex.b_2) ref.get();
                        if (emitter != null) {
                            String message;
                            // A null or blank message falls back to the generic error string; for
                            // example, a missing extra gives error_abstract.
                            if (msg != null && !StringExtensions.isBlank(msg)) {
                                message = msg;
                            } else {
                                message = resourceManager.getString(R.string.error_abstract);
                            }
                            PepperError error = new PepperError(message);
                            ((io.reactivex.internal.operators.completable.h_2) emitter).c(error);
                        }
                    }
                }
                break;
            }
            // Any other code, such as 1, fails the emitter with the generic error string.
            default: {
                Reference ref = pendingEmitter;
                if (ref != null) {
                    io.reactivex.b_2 emitter = (io.reactivex.b_2) ref.get();
                    if (emitter != null) {
                        PepperError error = new PepperError(resourceManager.getString(R.string.error_abstract));
                        ((io.reactivex.internal.operators.completable.h_2) emitter).c(error);
                    }
                }
            }
        }

    }

    /** The tenant's Google Wallet setting. */
    public static final class WalletConfig {
        private final TenantConfig tenantConfig;

        public WalletConfig(TenantConfig tenantConfig) {
            this.tenantConfig = tenantConfig;
        }

        /**
         * Reads the tenant config on every call; the value is not cached.
         */
        public boolean isEnabled() {
            return tenantConfig.isGwalletEnabled();
        }
    }
}
