/*
 * Fetches the app's version data and tracks when to check. It holds the repository used to reach
 * the version API, an event bus, a disposable container for running checks, a flag that starts
 * true, and a lifecycle observer built around this checker. checkVersion builds a fresh request
 * chain on each call: it fetches versions, applies transformers, then maps the response through
 * VersionResponseHandler. parse turns one part of a version string into an int, falling back to 0.
 */
package app.core;

import app.api.VersionApi;
import org.greenrobot.eventbus.EventBus;
import app.order2.LambdaAdapter;
import app.rx.RxLambdas;
import app.rx2.ErrorHandler;
import app.checkout.handlers.PepperRepository;

import com.elnono.tenants.tenantname.data.versioning.VersioningProviderLifecycleObserver;

import io.reactivex.internal.operators.completable.z_2;
import io.reactivex.x_2;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.atomic.AtomicBoolean;

import m7.n_2;
import m7.t_2;

import rl.j_2;

import ti.m_2;
import ti.q_2;
import kotlin.collections.EmptyList;

public final class VersionChecker {

    public final PepperRepository sdkHelper;
    public final EventBus eventBus;
    public final io.reactivex.disposables.CompositeDisposable compositeDisposable;
    public final AtomicBoolean isFirstCheck;
    public final VersioningProviderLifecycleObserver appLifecycleObserver;

    public VersionChecker(PepperRepository sdkHelper, EventBus eventBus) {
        n_2.o(sdkHelper, "sdkHelper");
        n_2.o(eventBus, "eventBus");
        this.sdkHelper = sdkHelper;
        this.eventBus = eventBus;
        this.compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        // Starts true, so the first check is due as soon as the checker exists.
        this.isFirstCheck = new AtomicBoolean(true);
        // Receives this checker, so it is assigned after every other field.
        this.appLifecycleObserver = new VersioningProviderLifecycleObserver(this);
    }

    // Reads one numeric part of a dot-separated version string; 0 when it is missing
    public static int parse(VersionChecker checker, String version) {
        // Stays 0 for a null version or whenever any later lookup yields null.
        int result = 0;
        if (version != null) {
            List parts = new rl.g_2("\\.").c(version);
            List trimmedParts;
            trimmed: {
                allEmpty: {
                    if (!parts.isEmpty()) {
                        // Scans backwards from the end past empty strings; if every part is empty,
                        // or there are none, the labelled break leaves EmptyList.
                        ListIterator iterator = parts.listIterator(parts.size());
                        do {
                            if (!iterator.hasPrevious()) {
                                break allEmpty;
                            }
                        } while (((String) iterator.previous()).length() == 0);
                        // For parts "1","2","" the scan skips "" and stops after reading "2", so
                        // nextIndex() is 1 and nextIndex()+1 is 2, the number of parts up to the
                        // last non-empty one, passed with the list to q_2.J0.
                        trimmedParts = q_2.J0((Iterable) parts, iterator.nextIndex() + 1);
                        break trimmed;
                    }
                }
                trimmedParts = EmptyList.INSTANCE;
            }
            String[] array = (String[]) ((Collection) trimmedParts).toArray(new String[0]);
            if (array != null) {
                // m_2.U0 is given 3 and the array; a null result leaves the value 0.
                String part = (String) m_2.U0(3, array);
                if (part != null) {
                    Integer intValue = j_2.J0(part);
                    if (intValue != null) {
                        result = intValue;
                    }
                }
            }
        }
        return result;
    }

    /** Whether the version is still to be checked (the lifecycle observer checks only then). */
    public AtomicBoolean getShouldCheck() {
        return isFirstCheck;
    }

    /** The version checks in flight. */
    public io.reactivex.disposables.CompositeDisposable getDisposables() {
        return compositeDisposable;
    }

    /**
     * Nothing runs until the returned object is subscribed, and each call creates a new VersionApi
     * from the SDK.
     */
    public z_2 checkVersion() {
        PepperRepository helper = sdkHelper;
        // Transformers apply in order: the version transformer, then the scheduler from rxUtils,
        // then error handling with a null argument.
        x_2 versionSingle = ((VersionApi) helper.pepperSdk.create(VersionApi.class)).getVersions()
                .b(RxLambdas.versionTransformer)
                .b(ErrorHandler.withScheduler(helper.rxUtils))
                .b(ErrorHandler.withErrorHandling(null));
        VersionResponseHandler handler = new VersionResponseHandler(this, 0);
        // VersionResponseHandler, built with this checker, is wrapped in a LambdaAdapter and used
        // as the mapping step for the response.
        LambdaAdapter mapper = new LambdaAdapter(5, handler);
        return new io.reactivex.internal.operators.single.m_2(versionSingle, mapper, 1).h(new t_2(9));
    }

}
