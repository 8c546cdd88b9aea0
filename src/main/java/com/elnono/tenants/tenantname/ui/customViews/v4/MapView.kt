/*
 * A Google Maps view that hands the map to callers through getMapAsync2. When the map handle is
 * already set, the callback is launched on this view's coroutine scope. Otherwise the callback is
 * queued in pendingCallbacks, and the map delegate is asked for the map, or the request waits in
 * the delegate's pending actions until the delegate exists. While attached, the view is registered
 * on the EventBus and turns nearby-location and user-location events into map tasks through that
 * same path. Touch handling keeps scrolling parents from intercepting a gesture that starts on the
 * map.
 */
package com.elnono.tenants.tenantname.ui.customViews.v4

import app.util.ViewUtils

import com.google.android.gms.maps.MapView as BaseMapView
import a4.f_2 as CoroutineHelper
import maps.GoogleMapWrapper as MapHandle
import a4.MapReadyCallbackStub
import a4.g_2 as MapReadyListener
import a4.MapViewDelegate

import android.content.Context
import android.os.RemoteException
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import c6.b_2 as UnsetMarker

import com.google.android.gms.internal.measurement.h3_2
import com.google.android.gms.maps.model.RuntimeRemoteException

import org.greenrobot.eventbus.EventBus
import e9.NearbyLocationsUpdatedEvent
import e9.UserLocationUpdatedEvent

import app.checkin2.AppLogger

import java.util.HashMap
import java.util.LinkedList

import kotlinx.coroutines.internal.c_2
import kotlinx.coroutines.internal.r

import app.views.LifecycleAwareViewHelper

import app.ui.MapCameraCallback as CenterMapAction
import app.ui.MapCallback
import app.ui.MapReadyContinuation
import app.ui.MapViewTask as MapViewAction

import com.google.android.gms.common.internal.Preconditions as ImageViews

import app.about.ActionAdapter

import kotlinx.coroutines.Dispatchers

import org.greenrobot.eventbus.Subscribe

import v3.d_2 as ParcelHelper

import kotlinx.coroutines.Job

import app.locations.MapReadyCallback

class MapView(
    context: Context,
    attrs: AttributeSet?
) : BaseMapView(context, attrs) {
    /**
     * When non-null, getMapAsync2 skips both the queue and the delegate and runs callbacks with
     * this handle directly.
     */
    @JvmField var map: MapHandle? = null
    /**
     * Set only when a registration actually happened, so detaching never unregisters a view that
     * was not registered.
     */
    var registered = false
    /**
     * Must be assigned before the view attaches. If it is null at attach time, the view stays
     * unregistered until the next attach.
     */
    var eventBus: EventBus? = null
    var onMapClickListener: View.OnClickListener? = null

    /** The home map module's listener for a location whose marker is tapped (set from ModuleViewFactory.mapListener). */
    var mapListener: ((com.dorvono.peppersdk.model.locations.Location) -> Unit)? = null

    @JvmField val scope: c_2
    /**
     * Starts as true in init. When false, dispatchTouchEvent leaves the parent's interception
     * untouched.
     */
    @JvmField var disallowInterceptEnabled: Boolean
    /**
     * Listeners are added under a lock on the MapView class object, which is shared by every
     * instance rather than held per view.
     */
    @JvmField val pendingCallbacks: LinkedList<MapReadyListener>
    @JvmField val markerMap: HashMap<Any?, Any?>
    @JvmField val refreshTask: ActionAdapter

    init {
        Dispatchers.Default
        val mainDispatcher = r.a
        h3_2.m(1)
        // Each view gets its own Job, combined into the scope on which ready-map callbacks are
        // launched.
        scope = UnsetMarker.b(ViewUtils.combine(mainDispatcher, Job()))
        disallowInterceptEnabled = true
        pendingCallbacks = LinkedList()
        // The helper receives six MapViewAction tasks, indexed 0 to 5 and all bound to this view.
        // It starts observing only after markerMap exists.
        val lifecycleHelper = LifecycleAwareViewHelper(
            this,
            MapViewAction(this, 0),
            MapViewAction(this, 1),
            MapViewAction(this, 2),
            MapViewAction(this, 3),
            MapViewAction(this, 4),
            MapViewAction(this, 5)
        )
        markerMap = HashMap()
        lifecycleHelper.observeWhenAttached()
        refreshTask = ActionAdapter(25, this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A null bus means no registration, so registered stays false.
        eventBus?.let {
            registered = true
            it.register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (registered) {
            eventBus?.let {
                registered = false
                it.unregister(this)
            }
        }
    }

    /**
     * Two paths: an existing map runs the listener at once as a MapReadyContinuation, and a
     * missing map queues the listener and requests the map. Callers on the second path must be on
     * the main thread.
     */
    fun getMapAsync2(onMapReady: MapReadyListener) {
        AppLogger.logMessage("MapView", "getMapAsync() called")
        val currentMap = map
        if (currentMap != null) {
            CoroutineHelper.C(scope, null, 0, MapReadyContinuation(onMapReady, currentMap, null), 3)
        } else {
            synchronized(MapView::class.java) {
                pendingCallbacks.add(onMapReady)
            }
            // Until the map is ready, the callback is handed to the map delegate or queued for it
            val callback = MapCallback(1, this)
            // Preconditions.checkMainThread throws IllegalStateException off the main thread. By
            // then the listener has already been added to pendingCallbacks.
            ImageViews.checkMainThread("getMapAsync() must be called on the main thread")
            val lifecycle = delegateHelper
            val delegate = lifecycle.delegate
            if (delegate != null) {
                val mapViewDelegate = delegate as MapViewDelegate
                try {
                    val remote = mapViewDelegate.remote
                    val stub = MapReadyCallbackStub(callback, 0)
                    val parcel = remote.obtainParcel()
                    ParcelHelper.write(parcel, stub)
                    // The callback stub is written into a parcel and sent to the remote delegate.
                    // Any RemoteException is rethrown unchecked as RuntimeRemoteException.
                    remote.transact(parcel, 9)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            } else {
                // No delegate has been created yet, so the callback waits in the helper's pending
                // actions.
                lifecycle.pendingActions.add(callback)
            }
        }
    }

    /** Runs [block] with the map once it is ready (as [getMapAsync2]). */
    fun withMap(block: (MapHandle) -> Unit) {
        getMapAsync2(object : MapReadyListener { override fun a(map: MapHandle) = block(map) })
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // ACTION_DOWN stops the parent from stealing the gesture, and ACTION_UP hands interception
        // back. A null event or any other action changes nothing, and the event is always passed
        // on to super.
        if (disallowInterceptEnabled) {
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_UP -> {
                    parent?.requestDisallowInterceptTouchEvent(false)
                }
                else -> {}
            }
        }
        return super.dispatchTouchEvent(event)
    }

    @Subscribe
    fun onNearbyLocationsUpdatedEvent(event: NearbyLocationsUpdatedEvent) {
        AppLogger.logMessage("MapView", "onNearbyLocationsUpdatedEvent")
        // A null list becomes empty, so no map task is queued.
        val locations = event.locations.orEmpty()
        AppLogger.logMessage("MapView", "onDataReady() called with: locations = " + locations.size)
        if (locations.isNotEmpty()) {
            getMapAsync2(MapReadyCallback(1, locations, this))
        }
    }

    @Subscribe
    fun onUserLocationUpdatedEvent(event: UserLocationUpdatedEvent) {
        AppLogger.logMessage("MapView", "onUserLocationUpdatedEvent")
        val location = event.location
        AppLogger.logMessage("MapView", "onUserLocationReady() called with: hasLocation = " + (location != null))
        if (location != null) {
            // A null location is ignored. Otherwise its latitude and longitude go to
            // CenterMapAction once the map is ready.
            getMapAsync2(CenterMapAction(this, location.latitude, location.longitude))
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
