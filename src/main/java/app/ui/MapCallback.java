/*
 * Runs one of two actions when a map becomes ready, chosen by index, with data cast to match.
 * Index 0 centres the camera on a region. Any other index stores the map on a MapView, then
 * launches coroutines to set the map up and to run callbacks queued before it was ready.
 */
package app.ui;

import com.google.android.gms.maps.model.LatLng;
import com.elnono.tenants.tenantname.ui.customViews.v4.MapView;
import com.dorvono.peppersdk.model.view.Region;

import maps.CoroutineHelper;
import maps.GoogleMapWrapper;

import app.checkin2.AppLogger;

import camera.CameraUpdates;

import collections.ListUtilsKt;

public final class MapCallback implements a4.g_2 {
    public final Object data;
    public final int index;

    public MapCallback(int index, Object data) {
        this.index = index;
        this.data = data;
    }

    @Override
    public final void a(final GoogleMapWrapper googleMapWrapper) {
        switch (index) {
            case 0:
                // data must be a Region here and a MapView in the other branch; a mismatch throws
                // ClassCastException.
                final var location = (Region) data;
                final var latLng = new LatLng(location.getLatitude(), location.getLongitude());
                // The camera always moves to the fixed zoom 12, whatever the region's size.
                final float zoom = 12.0F;
                googleMapWrapper.moveCamera(CameraUpdates.newLatLngZoom(latLng, zoom));
                return;
            default:
                final var mapView = (MapView) data;
                AppLogger.logMessage("MapView", "onMapReady");
                // Holding the class lock makes setting map and draining the queue one step for any
                // other code locking the same class object.
                synchronized (MapView.class) {
                    mapView.map = googleMapWrapper;
                    CoroutineHelper.launch(mapView.scope, null, 0, new MapSetupContinuation(googleMapWrapper, mapView, null), 3);
                    // callbacks queued before the map was ready are run once on the new map
                    final var callbacks = ListUtilsKt.toList(mapView.pendingCallbacks);
                    // The queue is copied before it is cleared, so the coroutine runs that copy
                    // after the lock is released.
                    mapView.pendingCallbacks.clear();
                    CoroutineHelper.launch(mapView.scope, null, 0, new MapCallbacksContinuation(callbacks, googleMapWrapper, null), 3);
                }
                return;
        }
    }
}
