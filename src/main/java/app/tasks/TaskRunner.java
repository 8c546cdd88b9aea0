/*
 * Runs one of eighteen numbered jobs (0 to 17), or a default report retry, selected by mode on
 * whatever thread executes it, using three untyped slots whose meaning changes per mode. The jobs
 * cover typeface and consumer callbacks, replaying LifecycleCallback methods up to a recorded
 * state, measurement work (install referrer lookup, storing default event parameters, routing
 * events and properties, fetching the app instance id), app bar scroll steps and asset pack state
 * updates. Mode 2 chains into mode 1 by posting a new runner to a handler. The four-argument
 * constructor stores its first argument in holder and its third in payload, and callers must match
 * that to the slot each mode reads.
 */
package app.tasks;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.util.Consumer;

import app.common.status.t0_2;
import app.common.status.u0;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.measurement.a0_2;
import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.internal.measurement.z_2;
import com.google.android.gms.internal.measurement.zzd;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.q_2;
import com.google.android.play.core.assetpacks.AssetPackState;

import app.codes.x0_2;

import e4.a5_2;
import e4.b6_2;
import e4.c4_2;
import e4.d4_2;
import e4.d6_2;
import e4.e3_2;
import e4.f3_2;
import e4.f6_2;
import e4.g3_2;
import e4.h6_2;
import e4.i4_2;
import e4.k3_2;
import e4.m4_2;
import e4.m_2;
import e4.n5_2;
import e4.n_2;
import e4.q5;
import e4.r3_2;
import e4.s3_2;
import e4.t3_2;
import e4.y3_2;
import e4.z2_2;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import l0.m0_2;

import s5.o0_2;
import s5.y1_2;

import v5.p_2;

import app.core2.TaggedHolder;
import dispatch.TaggedRunnable;

/** Runnable that performs one of several deferred tasks, selected by {@code mode}. */
public final class TaskRunner implements Runnable {
    /**
     * Selects the branch taken in run. The field is not final, so it can be changed after
     * construction.
     */
    public int mode;
    /**
     * The role of each slot depends on the mode; the constructors decide which argument lands
     * where.
     */
    public final Object holder;
    public final Object target;
    public final Object payload;

    /**
     * Swaps the first and third arguments: the parameter named payload is stored in holder, and
     * the one named holder is stored in payload. Mode 2 and the report constructor both rely on
     * this order.
     */
    public TaskRunner(Object payload, Object target, Object holder, int mode) {
        this.mode = mode;
        this.holder = payload;
        this.target = target;
        this.payload = holder;
    }


    /**
     * Every cast is unchecked, so a slot holding the wrong type fails with ClassCastException at
     * the branch's first cast.
     */
    @Override
    public final void run() {
        int currentMode = mode;
        // These locals are shared across branches. bundle stays null when there is no saved state,
        // result stays null if the callable throws, and instanceId stays null on mode 12 paths
        // that never obtain an id.
        Object bundle = null;
        Object result = null;
        String instanceId = null;
        g0_2 engine = null;
        switch (currentMode) {
            case 0:
                x0_2 fontHolder = (x0_2) this.target;
                Typeface typeface = (Typeface) this.payload;
                a4.f_2 fontCallback = (a4.f_2) fontHolder.a;
                // A null callback drops the typeface without any error.
                if (fontCallback != null) {
                    fontCallback.I(typeface);
                }
                return;
            case 1:
                ((Consumer) this.target).accept(this.payload);
                return;
            case 2:
                // Any exception from the callable is swallowed, so the consumer then receives
                // null.
                try {
                    result = ((Callable) this.target).call();
                } catch (Exception ignored) {
                }
                // Because of the swapping constructor, the posted runner's target is the consumer
                // and its payload is the result, which is exactly what mode 1 reads.
                Handler handler = (Handler) this.holder;
                final Consumer consumer = (Consumer) this.payload;
                // Delivers the result to the consumer on the handler's thread (mode 1).
                handler.post(new TaskRunner(this, consumer, result, 1));
                return;
            case 3:
                // Replays callbacks up to state b. Above 0 it runs d with the saved bundle stored
                // under the key in payload, or null. Each threshold 2, 3 and 4 then adds g, e and
                // h in that order, so state 3 runs d, g and e.
                t0_2 lifecycleFragment = (t0_2) this.holder;
                int state = lifecycleFragment.b;
                Object callback = this.target;
                if (state > 0) {
                    LifecycleCallback lifecycleCallback = (LifecycleCallback) callback;
                    Bundle savedState = lifecycleFragment.c;
                    if (savedState != null) {
                        bundle = savedState.getBundle((String) this.payload);
                    }
                    lifecycleCallback.d((Bundle) bundle);
                }
                if (lifecycleFragment.b >= 2) {
                    ((LifecycleCallback) callback).g();
                }
                if (lifecycleFragment.b >= 3) {
                    ((LifecycleCallback) callback).e();
                }
                if (lifecycleFragment.b >= 4) {
                    ((LifecycleCallback) callback).h();
                }
                if (lifecycleFragment.b >= 5) {
                    ((LifecycleCallback) callback).getClass();
                    return;
                }
                return;
            case 4:
                // Performs the same threshold replay as mode 3, for the u0 holder type.
                u0 supportFragment = (u0) this.holder;
                int supportState = supportFragment.b;
                Object supportCallback = this.target;
                if (supportState > 0) {
                    LifecycleCallback supportLifecycleCallback = (LifecycleCallback) supportCallback;
                    Bundle supportSavedState = supportFragment.c;
                    if (supportSavedState != null) {
                        bundle = supportSavedState.getBundle((String) this.payload);
                    }
                    supportLifecycleCallback.d((Bundle) bundle);
                }
                if (supportFragment.b >= 2) {
                    ((LifecycleCallback) supportCallback).g();
                }
                if (supportFragment.b >= 3) {
                    ((LifecycleCallback) supportCallback).e();
                }
                if (supportFragment.b >= 4) {
                    ((LifecycleCallback) supportCallback).h();
                }
                if (supportFragment.b >= 5) {
                    ((LifecycleCallback) supportCallback).getClass();
                    return;
                }
                return;
            case 5:
                // Builds a request carrying the package name and sends it as transaction code 1 on
                // the proxy. The reply bundle is only checked for null, and the reply parcel is
                // recycled.
                s3_2 referrerTask = (s3_2) this.holder;
                t3_2 referrerClient = referrerTask.b;
                c0_2 referrerService = (c0_2) this.target;
                d4_2 runtime = referrerClient.a;
                c4_2 scheduler = runtime.j;
                d4_2.k(scheduler);
                scheduler.j();
                Bundle request = new Bundle();
                request.putString("package_name", referrerTask.a);
                try {
                    a0_2 proxy = (a0_2) referrerService;
                    Parcel data = proxy.D();
                    z_2.c(data, request);
                    Parcel reply = proxy.E(data, 1);
                    Bundle response = (Bundle) z_2.a(reply, Bundle.CREATOR);
                    reply.recycle();
                    if (response == null) {
                        g3_2 referrerLog = runtime.i;
                        d4_2.k(referrerLog);
                        referrerLog.f.b("Install Referrer Service returned a null response");
                    }
                } catch (Exception e) {
                    g3_2 referrerErrorLog = runtime.i;
                    d4_2.k(referrerErrorLog);
                    referrerErrorLog.f.c(e.getMessage(), "Exception occurred while retrieving the Install Referrer");
                }
                c4_2 scheduler2 = runtime.j;
                d4_2.k(scheduler2);
                scheduler2.j();
                // Reached after both the success and failure paths, so this mode always ends by
                // throwing.
                throw new IllegalStateException("Unexpected call on client side");
            case 6:
                // Wraps the parameters in an event record named "dep" with timestamp 0, serializes
                // it, and writes the bytes under the app id.
                i4_2 service = (i4_2) this.target;
                String appId = (String) this.payload;
                Bundle parameters = (Bundle) this.holder;
                e4.h_2 database = service.b.c;
                b6_2.H(database);
                database.j();
                database.k();
                d4_2 databaseRuntime = (d4_2) database.a;
                e4.k_2 defaultEvent = new e4.k_2(databaseRuntime, "", appId, "dep", 0L, parameters);
                k3_2 serializer = database.b.g;
                b6_2.H(serializer);
                byte[] serialized = serializer.D(defaultEvent).c();
                g3_2 databaseLog = databaseRuntime.i;
                d4_2.k(databaseLog);
                String loggedAppId = databaseRuntime.x.d(appId);
                databaseLog.y.d(loggedAppId, "Saving default event parameters, appId, data size", Integer.valueOf(serialized.length));
                ContentValues values = new ContentValues();
                values.put("app_id", appId);
                values.put("parameters", serialized);
                try {
                    // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that
                    // clashes on a unique constraint is replaced. A -1 return still signals
                    // failure and is only logged.
                    if (database.C().insertWithOnConflict("default_event_params", null, values, 5) == -1L) {
                        g3_2 insertLog = databaseRuntime.i;
                        d4_2.k(insertLog);
                        insertLog.f.c(g3_2.s(appId), "Failed to insert default event parameters (got -1). appId");
                    }
                } catch (SQLiteException e) {
                    g3_2 storeLog = databaseRuntime.i;
                    d4_2.k(storeLog);
                    f3_2 loggedId = g3_2.s(appId);
                    storeLog.f.d(loggedId, "Error storing default event parameters. appId", e);
                }
                return;
            case 7:
                i4_2 conditionalService = (i4_2) this.holder;
                // b.b() runs before the service call, as it does in modes 9 and 10.
                conditionalService.b.b();
                e4.c_2 conditionalProperty = (e4.c_2) this.target;
                // If c.I() returns null, n is called; otherwise q is called. Both receive the app
                // info from payload.
                if (conditionalProperty.c.I() == null) {
                    conditionalService.b.n(conditionalProperty, (h6_2) this.payload);
                    return;
                } else {
                    conditionalService.b.q(conditionalProperty, (h6_2) this.payload);
                    return;
                }
            case 8:
                i4_2 eventService = (i4_2) this.holder;
                n_2 event = (n_2) this.target;
                eventService.getClass();
                // A "_cmp" event whose "_cis" parameter is "referrer broadcast" or "referrer API"
                // is replaced by a "_cmpx" copy that keeps its other three fields. An absent or
                // empty parameter set skips this check.
                if ("_cmp".equals(event.a)) {
                    m_2 params = event.b;
                    if (params != null && params.a.size() != 0) {
                        String string = params.a.getString("_cis");
                        if ("referrer broadcast".equals(string) || "referrer API".equals(string)) {
                            g3_2 filterLog = eventService.b.a();
                            String eventText = event.toString();
                            filterLog.t.c(eventText, "Event has been filtered ");
                            event = new n_2("_cmpx", event.b, event.c, event.d);
                        }
                    }
                }
                String eventName = event.a;
                h6_2 appInfo = (h6_2) this.payload;
                b6_2 eventScheduler = eventService.b;
                y3_2 configStore = eventScheduler.a;
                k3_2 utils = eventScheduler.g;
                b6_2.H(configStore);
                // Without a config for this app id, the event goes straight to eventService.b
                // unchanged.
                if (configStore.u(appInfo.a)) {
                    e3_2 verboseLog = eventScheduler.a().y;
                    String configAppId = appInfo.a;
                    verboseLog.c(configAppId, "EES config found for");
                    y3_2 engineStore = eventScheduler.a;
                    b6_2.H(engineStore);
                    // An empty app id skips the lookup and leaves engine null, which takes the
                    // not-loaded path.
                    if (!TextUtils.isEmpty(configAppId)) {
                        engine = (g0_2) engineStore.j.b(configAppId);
                    }
                    if (engine == null) {
                        eventScheduler.a().y.c(configAppId, "EES not loaded for");
                        eventService.b(event, appInfo);
                        return;
                    }
                    boolean applied = false;
                    e.e_2 engineState = null;
                    // engineState is captured inside the try, so once the engine has applied, it
                    // is the same state object that the checks below read through engine.c.
                    try {
                        engineState = engine.c;
                        b6_2.H(utils);
                        String engineEventName = event.a;
                        HashMap eventParams = k3_2.J(event.b.I(), true);
                        // The mapped name is used when c0 finds one; otherwise the event's own
                        // name is kept.
                        String mappedName = h3.e_2.c0(engineEventName, h3.e_2.d, h3.e_2.b);
                        if (mappedName != null) {
                            engineEventName = mappedName;
                        }
                        long timestamp = event.d;
                        if (engine.b(new com.google.android.gms.internal.measurement.b_2(engineEventName, timestamp, eventParams))) {
                            applied = true;
                        }
                    } catch (zzd ignored) {
                        eventScheduler.a().f.d(appInfo.b, "EES error. appId, eventName", eventName);
                    }
                    if (!applied) {
                        eventScheduler.a().y.c(eventName, "EES was not applied to event");
                        eventService.b(event, appInfo);
                        return;
                    }
                    e.e_2 currentState = engine.c;
                    // If state fields c and b differ, the edited version is converted and passed
                    // on in place of the input; otherwise the input goes through. Either way,
                    // exactly one version of the event is sent before any created ones.
                    if (!((com.google.android.gms.internal.measurement.b_2) currentState.c).equals((com.google.android.gms.internal.measurement.b_2) currentState.b)) {
                        eventScheduler.a().y.c(eventName, "EES edited event");
                        b6_2.H(utils);
                        eventService.b(k3_2.C((com.google.android.gms.internal.measurement.b_2) engineState.c), appInfo);
                    } else {
                        eventService.b(event, appInfo);
                    }
                    // Each event the engine created is converted and passed to eventService.b
                    // after the main event, in list order.
                    if (!((List) engine.c.d).isEmpty()) {
                        for (com.google.android.gms.internal.measurement.b_2 createdEvent : (List<com.google.android.gms.internal.measurement.b_2>) engineState.d) {
                            g3_2 createdLog = eventScheduler.a();
                            String createdName = createdEvent.a;
                            createdLog.y.c(createdName, "EES logging created event");
                            b6_2.H(utils);
                            eventService.b(k3_2.C(createdEvent), appInfo);
                        }
                        return;
                    }
                    return;
                }
                eventService.b(event, appInfo);
                return;
            case 9:
                i4_2 logService = (i4_2) this.holder;
                logService.b.b();
                logService.b.j((n_2) this.target, (String) this.payload);
                return;
            case 10:
                i4_2 propertyService = (i4_2) this.holder;
                propertyService.b.b();
                d6_2 userProperty = (d6_2) this.target;
                // When I() is null, o receives only the property's b field; otherwise s receives
                // the whole property.
                if (userProperty.I() == null) {
                    propertyService.b.o(userProperty.b, (h6_2) this.payload);
                    return;
                } else {
                    propertyService.b.s(userProperty, (h6_2) this.payload);
                    return;
                }
            case 11:
                // Holds the monitor of the target AtomicReference for the whole lookup, which
                // notify requires. Every exit, including an unexpected throwable, calls notify, so
                // one thread waiting on the reference is woken.
                synchronized (this.target) {
                    try {
                        try {
                            // Keeps the RemoteException handler reachable for the compiler.
                            if (false) {
                                throw (RemoteException) null;
                            }
                            r3_2 settings = ((d4_2) ((n5_2) this.holder).a).h;
                            d4_2.i(settings);
                            // When analytics storage consent is missing, both cached copies of the
                            // id and the reference itself are cleared to null before the waiter is
                            // woken.
                            if (!settings.p().f(m4_2.ANALYTICS_STORAGE)) {
                                g3_2 consentLog = ((d4_2) ((n5_2) this.holder).a).i;
                                d4_2.k(consentLog);
                                consentLog.k.b("Analytics storage consent denied; will not get app instance id");
                                a5_2 identity = ((d4_2) ((n5_2) this.holder).a).Y;
                                d4_2.j(identity);
                                identity.g.set(null);
                                r3_2 storedSettings = ((d4_2) ((n5_2) this.holder).a).h;
                                d4_2.i(storedSettings);
                                storedSettings.f.h(null);
                                ((AtomicReference) this.target).set(null);
                                AtomicReference deniedReference = (AtomicReference) this.target;
                                deniedReference.notify();
                                return;
                            }
                            n5_2 idService = (n5_2) this.holder;
                            z2_2 connection = idService.d;
                            // With no service connection, the reference keeps its previous value
                            // and only the waiter is woken.
                            if (connection == null) {
                                g3_2 missingLog = ((d4_2) idService.a).i;
                                d4_2.k(missingLog);
                                missingLog.f.b("Failed to get app instance id");
                                AtomicReference missingReference = (AtomicReference) this.target;
                                missingReference.notify();
                                return;
                            }
                            o0_2.k((h6_2) this.payload);
                            ((AtomicReference) this.target).set(connection.s((h6_2) this.payload));
                            // A non-null id is cached in both the identity holder and settings. A
                            // null id leaves those caches untouched, but u() runs in either case.
                            String appInstanceId = (String) ((AtomicReference) this.target).get();
                            if (appInstanceId != null) {
                                a5_2 receivedIdentity = ((d4_2) ((n5_2) this.holder).a).Y;
                                d4_2.j(receivedIdentity);
                                receivedIdentity.g.set(appInstanceId);
                                r3_2 receivedSettings = ((d4_2) ((n5_2) this.holder).a).h;
                                d4_2.i(receivedSettings);
                                receivedSettings.f.h(appInstanceId);
                            }
                            ((n5_2) this.holder).u();
                            AtomicReference doneReference = (AtomicReference) this.target;
                            doneReference.notify();
                            return;
                        } catch (RemoteException failure) {
                            g3_2 failureLog = ((d4_2) ((n5_2) this.holder).a).i;
                            d4_2.k(failureLog);
                            failureLog.f.c(failure, "Failed to get app instance id");
                            AtomicReference failureReference = (AtomicReference) this.target;
                            failureReference.notify();
                            return;
                        }
                    } catch (Throwable throwable) {
                        ((AtomicReference) this.target).notify();
                        throw throwable;
                    }
                }
            // Mirrors mode 11 but reports through f6_2.I with the l0_2 in payload instead of an
            // AtomicReference; here target holds the app info. Denied consent and a missing
            // connection each report a null id.
            case 12:
                try {
                    try {
                        // Keeps the RemoteException handler reachable for the compiler.
                        if (false) {
                            throw (RemoteException) null;
                        }
                        r3_2 consentSettings = ((d4_2) ((n5_2) this.holder).a).h;
                        d4_2.i(consentSettings);
                        if (!consentSettings.p().f(m4_2.ANALYTICS_STORAGE)) {
                            g3_2 deniedLog = ((d4_2) ((n5_2) this.holder).a).i;
                            d4_2.k(deniedLog);
                            deniedLog.k.b("Analytics storage consent denied; will not get app instance id");
                            a5_2 deniedIdentity = ((d4_2) ((n5_2) this.holder).a).Y;
                            d4_2.j(deniedIdentity);
                            deniedIdentity.g.set(null);
                            r3_2 deniedSettings = ((d4_2) ((n5_2) this.holder).a).h;
                            d4_2.i(deniedSettings);
                            deniedSettings.f.h(null);
                            d4_2 deniedRuntime = (d4_2) ((n5_2) this.holder).a;
                            f6_2 deniedCallbacks = deniedRuntime.t;
                            d4_2.i(deniedCallbacks);
                            deniedCallbacks.I(instanceId, (l0_2) this.payload);
                            return;
                        }
                        n5_2 idProvider = (n5_2) this.holder;
                        z2_2 idConnection = idProvider.d;
                        if (idConnection == null) {
                            g3_2 noConnectionLog = ((d4_2) idProvider.a).i;
                            d4_2.k(noConnectionLog);
                            noConnectionLog.f.b("Failed to get app instance id");
                            d4_2 noConnectionRuntime = (d4_2) ((n5_2) this.holder).a;
                            f6_2 noConnectionCallbacks = noConnectionRuntime.t;
                            d4_2.i(noConnectionCallbacks);
                            noConnectionCallbacks.I(instanceId, (l0_2) this.payload);
                            return;
                        }
                        o0_2.k((h6_2) this.target);
                        instanceId = idConnection.s((h6_2) this.target);
                        if (instanceId != null) {
                            a5_2 idIdentity = ((d4_2) ((n5_2) this.holder).a).Y;
                            d4_2.j(idIdentity);
                            idIdentity.g.set(instanceId);
                            r3_2 idSettings = ((d4_2) ((n5_2) this.holder).a).h;
                            d4_2.i(idSettings);
                            idSettings.f.h(instanceId);
                        }
                        ((n5_2) this.holder).u();
                        d4_2 resultRuntime = (d4_2) ((n5_2) this.holder).a;
                        f6_2 resultCallbacks = resultRuntime.t;
                        d4_2.i(resultCallbacks);
                        resultCallbacks.I(instanceId, (l0_2) this.payload);
                        return;
                    } catch (RemoteException lookupFailure) {
                        g3_2 failedLog = ((d4_2) ((n5_2) this.holder).a).i;
                        d4_2.k(failedLog);
                        failedLog.f.c(lookupFailure, "Failed to get app instance id");
                        d4_2 failedRuntime = (d4_2) ((n5_2) this.holder).a;
                        f6_2 failedCallbacks = failedRuntime.t;
                        d4_2.i(failedCallbacks);
                        failedCallbacks.I(instanceId, (l0_2) this.payload);
                        return;
                    }
                } catch (Throwable lookupError) {
                    d4_2 finalRuntime = (d4_2) ((n5_2) this.holder).a;
                    f6_2 finalCallbacks = finalRuntime.t;
                    d4_2.i(finalCallbacks);
                    finalCallbacks.I(instanceId, (l0_2) this.payload);
                    throw lookupError;
                }
            case 13:
                // Sends the bundle in payload together with the app info in target. A missing
                // connection or a RemoteException is logged, and the parameters are dropped.
                n5_2 paramsService = (n5_2) this.holder;
                z2_2 paramsConnection = paramsService.d;
                if (paramsConnection == null) {
                    g3_2 paramsLog = ((d4_2) paramsService.a).i;
                    d4_2.k(paramsLog);
                    paramsLog.f.b("Failed to send default event parameters to service");
                    return;
                }
                try {
                    // Keeps the RemoteException handler reachable for the compiler.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    o0_2.k((h6_2) this.target);
                    paramsConnection.y((Bundle) this.payload, (h6_2) this.target);
                    return;
                } catch (RemoteException sendFailure) {
                    g3_2 sendLog = ((d4_2) ((n5_2) this.holder).a).i;
                    d4_2.k(sendLog);
                    sendLog.f.c(sendFailure, "Failed to send default event parameters to service");
                    return;
                }
            case 14:
                // Logs that the last upload request was processed, then hands the job parameters
                // to the q5 in jobHost.a.
                dagger.hilt.android.internal.managers.c_2 jobHost = (dagger.hilt.android.internal.managers.c_2) this.target;
                g3_2 jobLog = (g3_2) this.payload;
                JobParameters jobParameters = (JobParameters) this.holder;
                jobHost.getClass();
                jobLog.y.b("AppMeasurementJobService processed last upload request.");
                ((q5) jobHost.a).c(jobParameters);
                return;
            case 15:
                View view = (View) this.payload;
                // A null view or an absent scroller ends the step without any further calls.
                if (view != null) {
                    q_2 headerBehavior = (q_2) this.holder;
                    OverScroller overScroller = headerBehavior.d;
                    if (overScroller != null) {
                        // OverScroller.computeScrollOffset returns true while the scroll is
                        // unfinished; the view is then moved to the current Y and this same
                        // runnable is passed to m0_2.m. Once it returns false, F runs, and if the
                        // bar's k flag is set, f is called with g of C applied to the parent.
                        if (overScroller.computeScrollOffset()) {
                            headerBehavior.A((CoordinatorLayout) this.target, view, headerBehavior.d.getCurrY());
                            m0_2.m(view, this);
                            return;
                        }
                        AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) headerBehavior;
                        baseBehavior.F((CoordinatorLayout) this.target, (AppBarLayout) view);
                        AppBarLayout appBarLayout = (AppBarLayout) view;
                        if (appBarLayout.k) {
                            appBarLayout.f(appBarLayout.g(AppBarLayout.BaseBehavior.C((CoordinatorLayout) this.target)));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 16:
                ((p4.a_2) this.holder).i((View) this.target, (FrameLayout) this.payload);
                return;
            case 17:
                // The tag-23 TaggedHolder is run through packDatabase.c, and its Boolean result
                // decides whether anything follows. Only when it is true is a tag-29
                // TaggedRunnable posted to handler o and d called on the y1_2 from provider i.
                s5.m_2 assetPackManager = (s5.m_2) this.target;
                Bundle stateBundle = (Bundle) this.payload;
                AssetPackState assetPackState = (AssetPackState) this.holder;
                s5.t0_2 packDatabase = assetPackManager.g;
                packDatabase.getClass();
                boolean stateUpdated = ((Boolean) packDatabase.c(new TaggedHolder(packDatabase, 23, stateBundle))).booleanValue();
                if (stateUpdated) {
                    assetPackManager.o.post(new TaggedRunnable(assetPackManager, 29, assetPackState));
                    ((y1_2) ((p_2) assetPackManager.i).a()).d();
                }
                return;
            default:
                // Reached for mode 18 from the report constructor and for any unlisted mode. Hands
                // the report to queue.b, resets the counter in queue.i.c to zero, and then blocks
                // the current thread for the computed delay.
                u6.c_2 queue = (u6.c_2) this.holder;
                p6.a_2 report = (p6.a_2) this.target;
                j4.h_2 completion = (j4.h_2) this.payload;
                queue.b(report, completion);
                ((AtomicInteger) queue.i.c).set(0);
                // Back off exponentially, capped at one hour.
                double min = Math.min(3600000.0d, Math.pow(queue.b, queue.a()) * (60000.0d / queue.a));
                // Locale.US keeps the decimal separator a dot whatever the device locale is.
                fk.c0_2.X.M0("Delay for: " + String.format(Locale.US, "%.2f", Double.valueOf(min / 1000.0d)) + " s for report: " + report.b, null);
                try {
                    // The double is truncated to whole milliseconds. An interrupt ends the wait
                    // early and is swallowed, and the thread's interrupt flag stays cleared, as
                    // Thread.sleep leaves it.
                    Thread.sleep((long) min);
                    return;
                } catch (InterruptedException interrupted) {
                    return;
                }
        }
    }

    /**
     * Stores each argument in the field of the same name, unlike the four-argument constructor;
     * variant is not stored.
     */
    public TaskRunner(Object target, Object payload, Object holder, int mode, int variant) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
        this.holder = holder;
    }

    /**
     * Routes mode 18 through the swapping constructor, so queue lands in holder, report in target
     * and completion in payload, which is what the default branch reads.
     */
    public TaskRunner(u6.c_2 queue, p6.a_2 report, j4.h_2 completion) {
        this(queue, report, completion, 18);
    }
}
