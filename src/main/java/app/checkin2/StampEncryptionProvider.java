/*
 * Keeps a stamp nonce from StampApi cached and refreshed. nonceRequest, assembled once here,
 * passes each response to StampNonceHandler. startNonceTimer turns each tick of timer into
 * StampNonceHandler work, keeps the subscription in disposables and in refreshDisposable, and
 * sends results to stampNonceMapper and errors to printStackErrorHandler. cacheNonce replaces the
 * cached response and marks it unused until a purchase uses it.
 */
package app.checkin2;

import app.api.StampApi;
import com.elnono.tenants.tenantname.managers.StampEncryptionProviderAppLifecycleListener;
import com.dorvono.peppersdk.model.stamps.CreateStampNonceResponse;
import app.checkout.handlers.PepperRepository;
import app.customviews.ErrorAndResultMapper;
import app.order.RxSingleAdapter;
import app.ui.progress.ProgressDialog;
import app.rx2.ErrorHandler;
import rx.CommonTransformers;
import app.images.ImageViews;

import java.util.concurrent.TimeUnit;

public final class StampEncryptionProvider {
    public final io.reactivex.disposables.CompositeDisposable disposables;
    public final io.reactivex.internal.operators.single.h_2 nonceRequest;
    public io.reactivex.disposables.Disposable refreshDisposable;
    public CreateStampNonceResponse nonceResponse;
    public boolean active;
    public boolean isPending;
    public long nonceTime;
    /** Set once the cached nonce went into a stamp purchase, so it is not sent again. */
    public boolean nonceUsed;
    public final io.reactivex.internal.operators.observable.z0_2 timer;
    public final StampEncryptionProviderAppLifecycleListener appLifecycleListener;

    public StampEncryptionProvider(PepperRepository sdkHelper) {
        m7.n_2.o(sdkHelper, "sdkHelper");
        disposables = new io.reactivex.disposables.CompositeDisposable();
        // Ticks immediately and then every 96 seconds.
        timer = io.reactivex.n_2.m(0L, 96000L, TimeUnit.MILLISECONDS, io.reactivex.schedulers.e_2.b);

        io.reactivex.x_2 nonceSource = ((StampApi) sdkHelper.pepperSdk.getService(StampApi.class))
                .createStampNonce()
                .b(CommonTransformers.standard)
                .b(ErrorHandler.createSingleTransformer(sdkHelper.rxUtils))
                .b(ErrorHandler.dismissSingle((ProgressDialog) null));
        // Both this request and the timer path use StampNonceHandler, with different kinds (2
        // here, 1 in startNonceTimer).
        nonceRequest = new io.reactivex.internal.operators.single.h_2(
                nonceSource, new FunctionPredicateAdapter(15, new StampNonceHandler(this, 2)), 3);

        // The lifecycle listener is created last and receives this provider, after the timer and
        // the request already exist.
        appLifecycleListener = new StampEncryptionProviderAppLifecycleListener(this);
    }

    /** The last nonce fetched (or reused), null before the first. */
    public final CreateStampNonceResponse getCachedNonce() {
        return nonceResponse;
    }

    /** When the cached nonce was fetched, in epoch ms. */
    public final long getNonceFetchedAt() {
        return nonceTime;
    }

    /** Keeps [nonce] as the current one; it counts as unused until a purchase succeeds with it. */
    public final void cacheNonce(Object nonce) {
        // The argument must be a CreateStampNonceResponse; any other object fails the cast, and
        // nonceUsed is then left unchanged.
        nonceResponse = (CreateStampNonceResponse) nonce;
        nonceUsed = false;
    }

    /** The scanned stamp points encrypted with the nonce's public key (PreOrderActions kind 27). */
    public final String encryptStamp(Object nonce, java.util.List<?> scannedCodes) {
        return (String) new app.checkout.PreOrderActions(null, 27, scannedCodes).invoke(nonce);
    }

    public final void startNonceTimer() {
        io.reactivex.n_2 nonceUpdates = new io.reactivex.internal.operators.mixed.h_2(
                timer, new RxSingleAdapter(23, new StampNonceHandler(this, 1)), true, 1);
        io.reactivex.disposables.Disposable actionOnSuccess = nonceUpdates
                .subscribe(
                        new FunctionPredicateAdapter(13, ErrorAndResultMapper.stampNonceMapper),
                        new FunctionPredicateAdapter(14, ErrorAndResultMapper.printStackErrorHandler)
                );

        // When the subscribe result is null, the previous refresh subscription is taken out of
        // disposables; otherwise the new one is added.
        if (actionOnSuccess == null) {
            io.reactivex.disposables.Disposable previous = refreshDisposable;
            if (previous != null) {
                disposables.remove(previous);
            }
        } else {
            ImageViews.addToComposite(disposables, actionOnSuccess);
        }

        // refreshDisposable always ends up holding the subscription from the latest call.
        refreshDisposable = actionOnSuccess;
    }
}
