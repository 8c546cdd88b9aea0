package app.ui;

import com.google.android.gms.maps.model.LatLng;
import com.elnono.tenants.tenantname.ui.customViews.v4.MapView;

import callbacks.ItemCallbackBase;

import compat.ColorCompat;

import maps.MapController;
import maps.MapReadyCallback;

import runtime.KotlinHelpers;

/**
 * When the map is ready, this shows the user's location if allowed and centres the camera on the
 * given point at zoom 12.
 */
public final class MapCameraCallback
implements MapReadyCallback {
    public final MapView mapView  ;
	public final double latitude , longitude 	;
    
    public MapCameraCallback(MapView mapView, double latitude, double longitude) {
        this.mapView = mapView ;
        this.latitude = latitude ;
        this.longitude = longitude ;
    }


    @Override
    public final void onMapReady(MapController map) {
        int defaultValue = MapView.DEFAULT_VALUE ;
        KotlinHelpers.checkNotNullParameter(mapView  , "this$0");
        KotlinHelpers.checkNotNullParameter(map, "map");
        // 0 is PackageManager.PERMISSION_GRANTED. Without coarse location the location layer stays
        // off, but the camera still moves.
        if(ColorCompat.checkSelfPermission(mapView.getContext(), "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            map.enableMyLocation() ;
        }
        LatLng latLng = new LatLng(latitude, this.longitude);
        map.moveCamera(ItemCallbackBase.newLatLngZoom(latLng, 12.0f));
    }
}
