/*
 * Runs a Google Pay payment for an activity. The constructor picks a wallet environment from the
 * tenant's production flag, builds the WalletClient, and launches a coroutine that registers a
 * lifecycle observer on the activity. startPayment converts the amount to cents and returns a
 * Single chain that starts from a PaymentDataRequestCallable and ends in a GooglePayTokenMapper.
 * Results come back as ActivityResultEvents on onActivityResult, which signals whatever emitter
 * pendingEmitter still refers to and then clears the field, which lets startPayment accept a new
 * payment.
 */
package app.gpay;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.checkin2.FunctionAdapter;
import app.checkout3.SwitchFunction;
import app.rx3.LambdaFunctions;
import app.tenant.TenantConfig;
import com.google.android.gms.wallet.PaymentData;
import wallet.ResolveResults;
import wallet.SettingsViewModel;

import com.google.android.gms.common.api.Status;

import app.events.ActivityResultEvent;
import org.greenrobot.eventbus.EventBus;

import app.async.CoroutineHelper;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.internal.operators.single.m_2;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;
import java.util.UUID;

import m7.Intrinsics;

import app.images.ImageViews;

import kotlin.Lazy;

import client.WalletClient;

import coroutines.CommonUtils;
import app.utils.CoroutineDispatchers;

import kotlinx.coroutines.android.HandlerDispatcher;

import org.greenrobot.eventbus.Subscribe;

import app.inject.LazyDependency;

import environment.PaymentsEnvironment;

import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class GooglePayManager {
    public final ComponentActivity activity;
    public final TenantConfig configDataManager;
    public final EventBus eventBus;
    public final Lazy googleToGatewayMapper;
    public final WalletClient paymentsClient;
    /**
     * Weak reference to the SingleEmitter of the payment in progress; null means none.
     * onActivityResult signals it and resets it to null under this object's lock, and startPayment
     * refuses to start while it is non-null.
     */
    public WeakReference pendingEmitter;

    public final Lazy tokenizationSpecificationProvider;

    public GooglePayManager(
            TenantConfig tenantConfig,
            ComponentActivity activity,
            EventBus eventBus,
            LazyDependency googleToGatewayMapperLazy,
            LazyDependency tokenizationSpecificationProviderLazy
    ) {
        Intrinsics.o(tenantConfig, "configDataManager");
        Intrinsics.o(eventBus, "eventBus");
        Intrinsics.o(googleToGatewayMapperLazy, "googleToGatewayMapperLazy");
        Intrinsics.o(tokenizationSpecificationProviderLazy, "tokenizationSpecificationProviderLazy");
        this.configDataManager = tenantConfig;
        this.activity = activity;
        this.eventBus = eventBus;
        // Both lazies wrap the injected dependencies in a ScopeHolder, with index 0 and 1; the
        // tokenization one is read by PaymentDataRequestCallable each time a request is built.
        this.googleToGatewayMapper = CommonUtils.lazy(new ScopeHolder(googleToGatewayMapperLazy, 0));
        this.tokenizationSpecificationProvider = CommonUtils.lazy(new ScopeHolder(tokenizationSpecificationProviderLazy, 1));
        PaymentsEnvironment paymentsEnvironment = new PaymentsEnvironment();
        int environment;
        // Production tenants get environment 1, all others 3.
        if (tenantConfig.isProduction()) {
            environment = 1;
        } else {
            environment = 3;
        }
        // Only a fixed set of environment values is accepted by the payments client
        if (environment != 0) {
            if (environment != 0) {
                // For the two values chosen above the checks pass: 1 is in the accepted list and 3
                // maps to itself, so this constructor never reaches the throw.
                if (!(environment == 2 || environment == 1 || environment == 23)) {
                    if (environment == 3) {
                        environment = 3;
                    } else {
                        String format = String.format(Locale.US, "Invalid environment value %d", new Object[]{Integer.valueOf(environment)});
                        throw new IllegalArgumentException(format);
                    }
                }
            } else {
                environment = 0;
            }
        }
        paymentsEnvironment.environment = environment;
        this.paymentsClient = new WalletClient(activity, (SettingsViewModel) new SettingsViewModel(paymentsEnvironment));
        GooglePayManagerLifecycleObserver activityLifecycleObserver = new GooglePayManagerLifecycleObserver(this);
        LifecycleCoroutineScope scope = ImageViews.lifecycleScope(activity);
        kotlinx.coroutines.CoroutineDispatcher scheduler = kotlinx.coroutines.Dispatchers.getDefault();
        // Registration is launched in the activity's lifecycle scope on the main dispatcher's
        // immediate variant, so it runs right away when already on the main thread; the observer
        // itself is added inside LifecycleRegistrationCoroutine.
        CoroutineHelper.launch(scope, ((HandlerDispatcher) MainDispatcherLoader.dispatcher).getImmediate(), 0, new LifecycleRegistrationCoroutine(this, activityLifecycleObserver, null), 2);
    }

    public final Single startPayment(double amount) {
        // Amount to cents: 12.345 gives 1234.500, which HALF_EVEN rounds to 1234, while 12.355
        // rounds to 1236. BigDecimal.valueOf uses the double's shortest decimal string, so 0.1
        // yields exactly 10.
        long longValue = BigDecimal.valueOf(amount).multiply(BigDecimal.valueOf(100L)).setScale(0, RoundingMode.HALF_EVEN).longValue();
        Single result;
        // A call while an emitter is still pending returns an error Single at once.
        if (this.pendingEmitter != null) {
            result = Single.error(new RuntimeException("Payment already in progress"));
        } else {
            String uuid = UUID.randomUUID().toString();
            Intrinsics.m(uuid, "toString(...)");
            // Each request gets a fresh random UUID, handed together with the cents amount to
            // GooglePayTokenMapper at the end of the chain.
            result = new m_2(new m_2(new m_2(new io.reactivex.internal.operators.single.k_2(new PaymentDataRequestCallable(longValue, this), 1), new FunctionAdapter(14, LambdaFunctions.INSTANCE_23), 1), new FunctionAdapter(15, new SwitchFunction(10, this)), 0), new FunctionAdapter(16, new GooglePayTokenMapper(this, uuid, longValue)), 0);
        }
        return result;
    }

    @Subscribe
    public final void onActivityResult(ActivityResultEvent event) {
        Intrinsics.o(event, "event");
        // Only request code 401 is handled; other events are ignored and leave pendingEmitter
        // untouched.
        if (event.requestCode == 401) {
            Intent intent = event.data;
            switch (event.resultCode) {
                // Result -1 reads the PaymentData extra from the intent and passes it to the
                // emitter; if the reference is null or its emitter was collected, the result is
                // dropped.
                case -1:
                    WeakReference pe = this.pendingEmitter;
                    if (pe != null) {
                        SingleEmitter single = (SingleEmitter) pe.get();
                        if (single != null) {
                            Intrinsics.l(intent);
                            PaymentData parcelableExtra = (PaymentData) CommonUtils.getParcelableExtra(intent, "com.google.android.gms.wallet.PaymentData", PaymentData.CREATOR);
                            Intrinsics.l(parcelableExtra);
                            ((io.reactivex.internal.operators.single.a_2) single).c(parcelableExtra);
                            break;
                        }
                    }
                    break;
                // Result 0 fails the emitter with PaymentCanceledException.
                case 0:
                    WeakReference pe2 = this.pendingEmitter;
                    if (pe2 != null) {
                        SingleEmitter single2 = (SingleEmitter) pe2.get();
                        if (single2 != null) {
                            Throwable exception = new PaymentCanceledException();
                            ((io.reactivex.internal.operators.single.a_2) single2).b(exception);
                            break;
                        }
                    }
                    break;
                // Result 1 builds the message from the status extra, e.g. status code 8 gives
                // "Payment Error\n Error Code: 8", and a missing intent or status gives "Error
                // Code: null".
                case 1:
                    int errorResult = ResolveResults.ERROR;
                    Status status = null;
                    if (intent != null) {
                        status = (Status) intent.getParcelableExtra("com.google.android.gms.common.api.AutoResolveHelper.status");
                    }
                    WeakReference pe3 = this.pendingEmitter;
                    if (pe3 != null) {
                        SingleEmitter single3 = (SingleEmitter) pe3.get();
                        if (single3 != null) {
                            io.reactivex.internal.operators.single.a_2 emitter = (io.reactivex.internal.operators.single.a_2) single3;
                            RuntimeException throwable = new RuntimeException("Payment Error\n Error Code: " + String.valueOf(status != null ? Integer.valueOf(status.getStatusCode()) : null));
                            emitter.b(throwable);
                            break;
                        }
                    }
                    break;
                // Any other result code fails the emitter with a generic retry message.
                default:
                    WeakReference pe4 = this.pendingEmitter;
                    if (pe4 != null) {
                        SingleEmitter single4 = (SingleEmitter) pe4.get();
                        if (single4 != null) {
                            RuntimeException throwable = new RuntimeException("An error occurred while processing your request. Please try again later.");
                            ((io.reactivex.internal.operators.single.a_2) single4).b(throwable);
                            break;
                        }
                    }
                    break;
            }
            // Runs for every 401 event whatever the branch, clearing both the weak reference and
            // the field so startPayment accepts a new payment.
            synchronized (this) {
                WeakReference weakReference = this.pendingEmitter;
                if (weakReference != null) {
                    weakReference.clear();
                }
                this.pendingEmitter = null;
            }
        }
    }

    /**
     * Thrown when the user cancels a Google Pay payment, with the fixed message "Payment Canceled".
     * (Merged here from GooglePayManager.kt, which declared it on a second GooglePayManager.)
     */
    public static final class PaymentCanceledException extends RuntimeException {
        public PaymentCanceledException() {
            super("Payment Canceled");
        }
    }
}
