/*
 * One class plays many unrelated roles, and the constructor that is used fixes which one. Each
 * method casts first and second to the types its role needs, so calling it on an instance built
 * for another role ends in a ClassCastException. get and toString switch on kind, while the other
 * methods assume their role. Roles include colour stops, inset bounds, merging a pager's insets, a
 * "name=value" list printed by toString, an availability cache, maps of pending results failed in
 * bulk, marker files, dialog cancel, a location update request, sending cached reports and running
 * two ordered maps of callables.
 */
package app.core2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.util.SparseIntArray;
import android.view.View;
import android.view.WindowInsetsAnimation;

import androidx.activity.result.i_2;
import androidx.viewpager.widget.ViewPager;

import api.ListenerHandle;
import api.ListenerKey;
import api.ProductItemHolder;
import app.common.status.ResultCallback;

import assets.BillEntry;
import assets.BillFragment;
import assets.BillListener;
import assets.BillRegistry;
import assets.ContextSource;
import assets.ImageViews;

import availability.AvailabilityBase;
import availability.ServicesAvailability;

import binder.RemoteProxy;

import app.parcel.ResponseHandle;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.internal.measurement.k5_2;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.location.LocationRequest;

import config.AppSettings;

import crash.CrashController;

import dialog.HolderWrapper;

import eval.EvalContext;

import executor.MainExecutor;

import features.LocationFeatures;

import flags.FlagSource;

import graphics.InsetValues;

import helpers.ItemCallbackBase;

import insets.InsetsListener;
import insets.InsetsUpdater;
import insets.ViewInsets;
import insets.ViewInsetsHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import keys.OrderValidator;

import location.CompletionCallback;
import location.ListenerRef;
import location.ListenerTransport;
import location.LocationService;
import location.LocationServiceProxy;
import location.ParcelUtil;
import app.location.PendingRequest;
import location.RequestSpec;
import location.StatusCallback;
import location.UpdateRequest;

import logging.PriceFormatUtils;

import markers.FileStore;

import messaging.InlineExecutor;
import messaging.MessengerClient;

import numbers.NumberUtils;

import provider.Supplier;

import reports.ReportsHolder;

import request.RequestBuilder;

import script.Environment;

import tasks.ParcelHelper;
import tasks.PendingTask;
import tasks.TaskContinuation;
import tasks.TaskHandle;
import tasks.TaskStep;

import v4.Endpoint;

public final class TaggedHolder implements InsetsListener, TaskContinuation, ResultCallback, BillListener, Supplier, TaskStep {
    // Selects which of the roles below this instance plays; first and second hold that role's state.
    public final int kind;
    public Object first;
    public Object second;

    /**
     * Kind 14 sets up the availability cache: an empty SparseIntArray keyed by minimum version,
     * plus the shared ServicesAvailability used when the cache cannot answer.
     */
    public TaggedHolder() {
        ServicesAvailability availability = ServicesAvailability.INSTANCE;
        this.kind = 14;
        this.first = new SparseIntArray();
        this.second = availability;
    }

    /**
     * This constructor and the next differ only in argument order. Both store the values
     * unchecked.
     */
    public TaggedHolder(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public TaggedHolder(Object second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Kinds 8, 9, 11 and 16 get initial values, and any other kind leaves both fields null. Kind
     * 11 builds the synchronized weak maps that failPending reads, and kind 16 builds the TreeMaps
     * that evaluate walks in key order.
     */
    public TaggedHolder(int i) {
        this.kind = i;
        switch (i) {
            case 8:
                this.first = "";
                this.second = new ArrayList();
                return;
            case 9:
                this.first = Boolean.FALSE;
                return;
            case 11:
                this.first = Collections.synchronizedMap(new WeakHashMap());
                this.second = Collections.synchronizedMap(new WeakHashMap());
                return;
            case 16:
                this.first = new TreeMap();
                this.second = new TreeMap();
                return;
            default:
                return;
        }
    }

    /**
     * Kind 1 holds parallel colour and position arrays. Here the two colours sit at the ends: (A,
     * B) gives first = [A, B] and second = [0.0, 1.0].
     */
    public TaggedHolder(int start, int end) {
        this.kind = 1;
        int[] colors = new int[2];
        colors[0] = start;
        colors[1] = end;
        this.first = colors;
        float[] positions = new float[2];
        positions[0] = 0.0f;
        positions[1] = 1.0f;
        this.second = positions;
    }

    /**
     * The middle colour is placed exactly halfway, so (A, B, C) gives positions [0.0, 0.5, 1.0].
     */
    public TaggedHolder(int start, int middle, int end) {
        this.kind = 1;
        int[] colors = new int[3];
        colors[0] = start;
        colors[1] = middle;
        colors[2] = end;
        this.first = colors;
        float[] positions = new float[3];
        positions[0] = 0.0f;
        positions[1] = 0.5f;
        positions[2] = 1.0f;
        this.second = positions;
    }

    /**
     * The two lists are copied by index. positionList needs at least as many entries as colorList,
     * or get throws; extra positions are ignored. A null element fails on unboxing.
     */
    public TaggedHolder(ArrayList colorList, ArrayList positionList) {
        this.kind = 1;
        int size = colorList.size();
        int[] colors = new int[size];
        this.first = colors;
        float[] positions = new float[size];
        this.second = positions;
        for (int i = 0; i < size; i++) {
            colors[i] = ((Integer) colorList.get(i)).intValue();
            positions[i] = ((Float) positionList.get(i)).floatValue();
        }
    }

    /**
     * getName returns this name; second stays null.
     */
    public TaggedHolder(String name) {
        this.kind = 18;
        this.first = name;
    }

    /**
     * cancelDialog uses this kind.
     */
    public TaggedHolder(HolderWrapper holderWrapper, AlertDialog alertDialog) {
        this.kind = 12;
        this.second = holderWrapper;
        this.first = alertDialog;
    }

    /**
     * Converts both platform insets once. toString prints them for kind 2.
     */
    public TaggedHolder(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 2;
        this.first = InsetValues.fromPlatform(bounds.getLowerBound());
        this.second = InsetValues.fromPlatform(bounds.getUpperBound());
    }

    /**
     * The Rect is reused by every onApplyWindowInsets call rather than allocated per pass.
     */
    public TaggedHolder(ViewPager viewPager) {
        this.kind = 4;
        this.second = viewPager;
        this.first = new Rect();
    }

    /**
     * Starts an empty list that appendEntry fills. toString prints the list after the target's
     * simple class name.
     */
    public TaggedHolder(Object target) {
        this.kind = 13;
        ImageViews.checkNotNull(target);
        this.second = target;
        this.first = new ArrayList();
    }

    /**
     * first is set to FALSE and then replaced by source.primary. getClass throws
     * NullPointerException when source is null.
     */
    public TaggedHolder(FlagSource source) {
        this.kind = 9;
        this.first = Boolean.FALSE;
        FlagSource defaults = FlagSource.DEFAULT;
        source.getClass();
        this.first = source.primary;
        this.second = source.secondary;
    }

    public TaggedHolder(Context context) {
        this.kind = 27;
        this.first = context;
        this.second = null;
    }

    /**
     * The getClass calls reject a null endpoint with NullPointerException before anything is
     * stored.
     */
    public TaggedHolder(Endpoint lower, Endpoint upper) {
        this.kind = 20;
        lower.getClass();
        upper.getClass();
        if (!(0.0F <= 0.0F)) {
            throw new IllegalArgumentException();
        }
        this.first = lower;
        this.second = upper;
    }

    /**
     * Each live map is copied while holding its own lock, and the copies are walked afterwards, so
     * completions run without either lock held and the live maps are left unchanged. A Boolean
     * value of true marks an entry to fail. With force set, every entry is failed whatever its
     * flag. A null flag with force unset throws on unboxing.
     */
    public final void failPending(Status status, boolean force) {
        HashMap results;
        synchronized ((Map) this.first) {
            results = new HashMap((Map) this.first);
        }
        HashMap tasks;
        synchronized ((Map) this.second) {
            tasks = new HashMap((Map) this.second);
        }
        for (Map.Entry entry : (Set<Map.Entry>) results.entrySet()) {
            if (force || ((Boolean) entry.getValue()).booleanValue()) {
                ((BasePendingResult) entry.getKey()).n(status);
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) tasks.entrySet()) {
            if (force || ((Boolean) entry.getValue()).booleanValue()) {
                ((ParcelHelper) entry.getKey()).fail(new ApiException(status));
            }
        }
    }

    /**
     * appendEntry(3, "count") adds "count=3". A null value appears as "null".
     */
    public final void appendEntry(Object value, String name) {
        ((List) this.first).add(name + "=" + value);
    }

    /**
     * Creates an empty file named by first inside the store's directory. An existing file leaves
     * createNewFile returning false, which is ignored. An IOException is logged with the name and
     * not rethrown.
     */
    public final void createMarker() {
        try {
            FileStore store = (FileStore) this.second;
            String name = (String) this.first;
            store.getClass();
            new File((File) store.dir, name).createNewFile();
        } catch (IOException e) {
            PriceFormatUtils.LOG.logError("Error creating marker: " + ((String) this.first), e);
        }
    }

    /**
     * pending is cleared before message 3 is posted to the manager's handler. The dialog is
     * dismissed only if it is still showing, so a second call does nothing to an already hidden
     * dialog.
     */
    public final void cancelDialog() {
        ProductItemHolder holder = (ProductItemHolder) ((HolderWrapper) this.second).helper;
        holder.pending.set(null);
        Handler handler = holder.manager.handler;
        handler.sendMessage(handler.obtainMessage(3));
        if (((Dialog) this.first).isShowing()) {
            ((Dialog) this.first).dismiss();
        }
    }

    /**
     * Kinds 23 and 24 read the BillRegistry in first. Any other kind treats first as a Supplier of
     * the service and second as a Supplier that is also a ContextSource.
     */
    @Override
    public final Object get() {
        int i = this.kind;
        Object argument = this.second;
        Object target = this.first;
        switch (i) {
            case 23:
                BillRegistry boundServiceManager = (BillRegistry) target;
                Bundle data = (Bundle) argument;
                boundServiceManager.getClass();
                // A missing session_id reads as 0 from Bundle.getInt, and that yields TRUE.
                int sessionId = data.getInt("session_id");
                if (sessionId == 0) {
                    return Boolean.TRUE;
                }
                if (boundServiceManager.sessions.containsKey(Integer.valueOf(sessionId))) {
                    // For a known session, status 6 always gives FALSE. Otherwise the result is
                    // TRUE when the stored status does not match the status in the bundle under
                    // the key built from "status" and the pack name. An unknown session gives
                    // TRUE.
                    return ((BillEntry) boundServiceManager.sessions.get(Integer.valueOf(sessionId))).state.status == 6 ? Boolean.FALSE : Boolean.valueOf(!ItemCallbackBase.matchesStatus(((BillEntry) boundServiceManager.sessions.get(Integer.valueOf(sessionId))).state.status, data.getInt(OrderValidator.buildKey("status", BillRegistry.packNameOf(data)))));
                }
                return Boolean.TRUE;
            case 24:
                BillRegistry boundServiceManager2 = (BillRegistry) target;
                List packNames = (List) argument;
                boundServiceManager2.getClass();
                // Keeps, for each requested pack name, the entry with the highest sessionId. With
                // sessions 4 and 7 for pack "a", latest maps "a" to session 7. A missing entry
                // compares as -1, so the first match is taken, and ties keep the earlier one.
                // Requested names with no session are absent from the result.
                HashMap latest = new HashMap();
                for (BillEntry boundServiceOrderState : (Collection<BillEntry>) boundServiceManager2.sessions.values()) {
                    String packName = boundServiceOrderState.state.name;
                    if (packNames.contains(packName)) {
                        BillEntry existing = (BillEntry) latest.get(packName);
                        if ((existing == null ? -1 : existing.sessionId) < boundServiceOrderState.sessionId) {
                            latest.put(packName, boundServiceOrderState);
                        }
                    }
                }
                return latest;
            default:
                Supplier resolvedExecutor = (Supplier) target;
                Object service = resolvedExecutor.get();
                Context resolvedContext = ((ContextSource) ((Supplier) argument)).getContext();
                BillFragment billService = (BillFragment) service;
                // The two component names are enabled in this app's own package before the service
                // is checked by requireValue and returned.
                ItemCallbackBase.enableComponent(resolvedContext.getPackageManager(), new ComponentName(resolvedContext.getPackageName(), "com.google.android.play.core.assetpacks.AssetPackExtractionService"));
                ItemCallbackBase.enableComponent(resolvedContext.getPackageManager(), new ComponentName(resolvedContext.getPackageName(), "com.google.android.play.core.assetpacks.ExtractionForegroundService"));
                ItemCallbackBase.requireValue(billService);
                return billService;
        }
    }

    /**
     * Answers from the cache when minVersion is cached. On a miss, a cached larger version whose
     * result is 0 lets 0 be used without a check. Otherwise checkAvailability decides. Either way
     * the answer is stored under minVersion. With cache {12: 0}, minVersion 10 caches 0; with {12:
     * 2}, checkAvailability runs.
     */
    public final int resolveAvailability(Context context, ResponseHandle client) {
        ImageViews.checkNotNull(context);
        ImageViews.checkNotNull(client);
        int minVersion = client.getMinVersion();
        SparseIntArray cache = (SparseIntArray) this.first;
        int result = cache.get(minVersion, -1);
        if (result != -1) {
            return result;
        }
        // result starts at 0 so that breaking out on a match keeps 0, while scanning every key
        // without a match sets -1 and forces the real check.
        result = 0;
        int index = 0;
        while (true) {
            if (index >= ((SparseIntArray) this.first).size()) {
                result = -1;
                break;
            }
            int keyAt = ((SparseIntArray) this.first).keyAt(index);
            if (keyAt > minVersion && ((SparseIntArray) this.first).get(keyAt) == 0) {
                break;
            }
            index++;
        }
        if (result == -1) {
            result = ((AvailabilityBase) this.second).checkAvailability(context, minVersion);
        }
        ((SparseIntArray) this.first).put(minVersion, result);
        return result;
    }

    /**
     * Empties the cache so that the next resolveAvailability recomputes every version.
     */
    public final void clear() {
        ((SparseIntArray) this.first).clear();
    }

    /**
     * Only a successful task whose result bundle contains "google.messenger" is replaced, by
     * sending the stored request again and chaining it on the two executors. A failed task, or a
     * null or unmarked result, is returned unchanged.
     */
    @Override
    public final Object handleResult(PendingTask task) {
        MessengerClient client = (MessengerClient) this.first;
        Bundle request = (Bundle) this.second;
        client.getClass();
        if (task.isSuccessful()) {
            BaseBundle bundle = (Bundle) task.getResult();
            if (bundle != null && bundle.containsKey("google.messenger")) {
                task = client.send(request).chain(InlineExecutor.INSTANCE, MainExecutor.INSTANCE);
            }
        }
        return task;
    }

    public final String getName() {
        return (String) this.first;
    }

    public final Map getMap() {
        return (Map) this.second;
    }

    /**
     * Reads the caller's current handle under its ref's lock. It then registers or reuses a
     * ListenerTransport for the handle's key and sends the request, all under the service's
     * listeners lock, so registration and transaction stay together for each key.
     */
    @Override
    public final void requestLocationUpdates(ResponseHandle responseHandle, Object result) {
        ListenerRef listenerRef = (ListenerRef) this.first;
        LocationRequest locationRequest = (LocationRequest) this.second;
        LocationService fusedLocationProviderService = (LocationService) responseHandle;
        ParcelHelper completion = (ParcelHelper) result;
        fusedLocationProviderService.getClass();
        ListenerHandle listenerHandle;
        synchronized (listenerRef) {
            listenerHandle = (ListenerHandle) listenerRef.handle;
        }
        ListenerKey key = listenerHandle.key;
        key.getClass();
        boolean supported = fusedLocationProviderService.hasFeature(LocationFeatures.UPDATES);
        synchronized (fusedLocationProviderService.listeners) {
            ListenerTransport existing = (ListenerTransport) fusedLocationProviderService.listeners.getOrDefault(key, null);
            ListenerTransport transport;
            // An existing transport is reused only when UPDATES is unsupported. Its ref is pointed
            // at the new handle after the old handle's target and key are cleared. Setting
            // existing to null here keeps the reused transport from being treated as a replaced
            // one.
            if (existing != null && !supported) {
                ListenerRef existingRef = existing.ref;
                synchronized (existingRef) {
                    ListenerHandle previous = (ListenerHandle) existingRef.handle;
                    if (previous != listenerHandle) {
                        previous.target = null;
                        previous.key = null;
                        existingRef.handle = listenerHandle;
                    }
                    transport = existing;
                    existing = null;
                }
            } else {
                transport = new ListenerTransport(listenerRef);
                fusedLocationProviderService.listeners.put(key, transport);
            }
            // The tag joins the key's type with the owner's identity hash, so type "Foo" and hash
            // 12345 give "Foo@12345".
            int identityHashCode = System.identityHashCode(key.owner);
            String tag = key.type + "@" + identityHashCode;
            if (supported) {
                RemoteProxy proxy = (LocationServiceProxy) fusedLocationProviderService.getService();
                // In this branch a previous transport for the same key is not reused. The new
                // transport replaces it in the map, and the old one, if any, is passed along in
                // the PendingRequest.
                PendingRequest pendingRequest = new PendingRequest(2, existing == null ? null : existing, transport, null, null, tag);
                StatusCallback statusCallback = new StatusCallback(null, completion);
                Parcel parcel = proxy.obtainData();
                ParcelUtil.write(parcel, pendingRequest);
                ParcelUtil.write(parcel, locationRequest);
                parcel.writeStrongBinder(statusCallback);
                proxy.transact(parcel, 88);
            } else {
                RemoteProxy proxy = (LocationServiceProxy) fusedLocationProviderService.getService();
                RequestBuilder builder = new RequestBuilder(locationRequest);
                // Below API level 30 the builder's source is cleared before the request is built.
                if (Build.VERSION.SDK_INT < 30) {
                    builder.source = null;
                }
                LocationRequest request = builder.build();
                RequestSpec spec = new RequestSpec(request, null, false, false, null, false, false, null, Long.MAX_VALUE);
                CompletionCallback callback = new CompletionCallback(completion, transport);
                UpdateRequest update = new UpdateRequest(1, spec, null, transport, null, callback, tag);
                Parcel parcel = proxy.obtainData();
                ParcelUtil.write(parcel, update);
                proxy.transact(parcel, 59);
            }
        }
    }

    @Override
    public final TaskHandle onSettingsLoaded(Object settings) {
        AppSettings appSettings = (AppSettings) settings;
        // A null settings value only logs a warning: no reports are sent and the completion is not
        // set. Both paths return ItemCallbackBase.completed(null).
        if (appSettings == null) {
            PriceFormatUtils.LOG.logWarning("Received null app settings at app startup. Cannot send cached reports", null);
            return ItemCallbackBase.completed(null);
        }
        // The controller is prepared before its reports are sent on the executor held in first,
        // and the completion is set only after sendAll is called.
        CrashController.prepare((CrashController) ((m3_2) ((ReportsHolder) this.second).source).c);
        ((CrashController) ((m3_2) ((ReportsHolder) this.second).source).c).reports.sendAll(null, (Executor) this.first);
        ((CrashController) ((m3_2) ((ReportsHolder) this.second).source).c).completion.setResult(null);
        return ItemCallbackBase.completed(null);
    }

    /**
     * Walks both TreeMaps in ascending key order, calling each callable with the same wrapper
     * around context.
     */
    public final void evaluate(Environment environment, EvalContext context) {
        int code;
        k5_2 wrapper = new k5_2(context);
        for (Integer key : (Set<Integer>) ((TreeMap) this.first).keySet()) {
            // The state is cloned before each call so it can be restored. A result that is not a
            // g_2 counts as -1, and it is rolled back just like code 2.
            com.google.android.gms.internal.measurement.b_2 snapshot = ((com.google.android.gms.internal.measurement.b_2) context.state).clone();
            com.google.android.gms.internal.measurement.n_2 value = ((com.google.android.gms.internal.measurement.m_2) ((TreeMap) this.first).get(key)).d(environment, Collections.singletonList(wrapper));
            if (value instanceof com.google.android.gms.internal.measurement.g_2) {
                code = NumberUtils.toInt(value.e());
            } else {
                code = -1;
            }
            if (code == 2 || code == -1) {
                context.state = snapshot;
            }
        }
        // Entries in the second map are called with no snapshot, so any state change they make is
        // kept.
        for (Integer key : (Set<Integer>) ((TreeMap) this.second).keySet()) {
            com.google.android.gms.internal.measurement.n_2 value = ((com.google.android.gms.internal.measurement.m_2) ((TreeMap) this.second).get(key)).d(environment, Collections.singletonList(wrapper));
            if (value instanceof com.google.android.gms.internal.measurement.g_2) {
                NumberUtils.toInt(value.e());
            }
        }
    }

    /**
     * Insets are first applied to the pager itself, and a consumed result ends the work there.
     * Otherwise the pager's system insets are the starting point, each child gets the same applied
     * insets, and each side keeps the smallest value any child returns. With left 40 and children
     * returning 40 and 0, the merged left is 0.
     */
    @Override
    public final ViewInsets onApplyWindowInsets(View v, ViewInsets originalInsets) {
        ViewInsets applied = ViewInsetsHelper.applyInsets(v, originalInsets);
        if (applied.impl.isConsumed()) {
            return applied;
        }
        int left = applied.getSystemLeft();
        Rect dimens = (Rect) this.first;
        dimens.left = left;
        dimens.top = applied.getSystemTop();
        dimens.right = applied.getSystemRight();
        dimens.bottom = applied.getSystemBottom();

        ViewPager viewPager = (ViewPager) this.second;
        int childCount = viewPager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ViewInsets receivedInsets = ViewInsetsHelper.dispatchInsets(viewPager.getChildAt(i), applied);
            dimens.left = Math.min(receivedInsets.getSystemLeft(), dimens.left);
            dimens.top = Math.min(receivedInsets.getSystemTop(), dimens.top);
            dimens.right = Math.min(receivedInsets.getSystemRight(), dimens.right);
            dimens.bottom = Math.min(receivedInsets.getSystemBottom(), dimens.bottom);
        }
        int left2 = dimens.left;
        int top = dimens.top;
        int right = dimens.right;
        int bottom = dimens.bottom;
        // The merged values become the system insets of a result built from applied, so the other
        // parts of applied carry over.
        i_2 v21InsetsUpdater = new i_2(applied);
        InsetValues insets = InsetValues.of(left2, top, right, bottom);
        InsetsUpdater v30InsetsUpdater = (InsetsUpdater) v21InsetsUpdater.b;
        v30InsetsUpdater.setSystemInsets(insets);
        return v21InsetsUpdater.r();
    }

    @Override
    public final String toString() {
        // Kind 13 prints the target's simple class name and the entries, for example "Foo{count=3,
        // size=2}"; an empty list gives "Foo{}". Kinds other than 2 and 13 use Object's toString.
        switch (this.kind) {
            case 2:
                return "Bounds{lower=" + ((InsetValues) this.first) + " upper=" + ((InsetValues) this.second) + "}";
            case 13:
                StringBuilder sb = new StringBuilder(100);
                sb.append(this.second.getClass().getSimpleName());
                sb.append('{');
                int size = ((List) this.first).size();
                for (int i = 0; i < size; i++) {
                    sb.append((String) ((List) this.first).get(i));
                    if (i < size - 1) {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
