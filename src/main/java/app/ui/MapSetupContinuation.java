/*
 * A coroutine body that configures a newly ready map for a MapView. It first registers the view's
 * refreshTask, wrapped, or no listener, with the map delegate in a one-way binder transaction. It
 * then reads a boolean from the map's UI settings delegate in a blocking transaction and stores it
 * on the view as disallowInterceptEnabled. A RemoteException from either call is rethrown as
 * RuntimeRemoteException. create and invoke build a new instance and run it at once, and nothing
 * suspends.
 */
package app.ui;

import maps.GoogleMapWrapper;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.elnono.tenants.tenantname.ui.customViews.v4.MapView;

import p3.a_2;

import b4.f_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.about.ActionAdapter;

import a4.MapLoadedCallbackWrapper;

import v3.d_2;

import com.google.android.gms.maps.UiSettings;

import app.util.ViewUtils;

public final class MapSetupContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GoogleMapWrapper googleMap;
    public final MapView mapView;

    public MapSetupContinuation(GoogleMapWrapper googleMap, MapView mapView, Continuation completion) {
        super(2, completion);
        this.googleMap = googleMap;
        this.mapView = mapView;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MapSetupContinuation(this.googleMap, this.mapView, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The body runs synchronously and Unit is returned directly, since it has no suspension
        // point.
        final MapSetupContinuation continuation = (MapSetupContinuation) this.create((CoroutineScope) value, (Continuation) completion);
        final Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewUtils.throwOnFailure(result);
        final MapView mapView = this.mapView;
        // refreshTask may be null, and that case is sent as a null callback instead of a wrapped
        // one.
        final ActionAdapter loadedListener = mapView.refreshTask;
        final GoogleMapWrapper googleMap = this.googleMap;
        final a_2 mapDelegate = googleMap.a;
        // passes the view's loaded listener (or none) to the map delegate
        try {
            if (false) {
                throw (RemoteException) null;
            }
            if (loadedListener == null) {
                final Parcel data = mapDelegate.obtainData();
                // The request parcel carries only the callback, or null when the view has no
                // listener.
                d_2.write(data, null);
                // The one-way call returns without waiting for the map side to handle the request.
                mapDelegate.transactOneway(data, 28);
            } else {
                final MapLoadedCallbackWrapper callbackWrapper = new MapLoadedCallbackWrapper(loadedListener);
                final Parcel data = mapDelegate.obtainData();
                d_2.write(data, callbackWrapper);
                mapDelegate.transactOneway(data, 28);
            }
        } catch (RemoteException exception) {
            throw new RuntimeRemoteException(exception);
        }
        final UiSettings settings = googleMap.getUiSettings();
        boolean enabled;
        // reads a flag from the UI settings delegate
        try {
            if (false) {
                throw (RemoteException) null;
            }
            final a_2 settingsDelegate = (f_2) settings.a;
            // This call waits for a reply; the first int in it is read as a boolean, and any
            // non-zero value means true.
            final Parcel reply = settingsDelegate.transactAndRead(settingsDelegate.obtainData(), 12);
            enabled = reply.readInt() != 0;
            reply.recycle();
        } catch (RemoteException exception) {
            throw new RuntimeRemoteException(exception);
        }
        // The flag is stored only after both transactions succeed; a RemoteException in either
        // leaves the view's previous value.
        mapView.disallowInterceptEnabled = enabled;
        return Unit.INSTANCE;
    }
}
