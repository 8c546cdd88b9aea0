/*
 * Map-ready callback shared by the locations dialog and the MapView, with action choosing the
 * branch. Each branch adds one marker per location using MapHelpers.markerOptions and wraps it in
 * a MarkerIconHolder, loading the location's pin image at 30 dp when it has a URL. The dialog
 * branch stores holders in the fragment's markers keyed by holder, passes its first location to
 * map.b and hands a listener built from the fragment to the map's delegate. The MapView branch
 * removes its earlier markers first, so repeated calls replace the map's markers rather than add
 * to them.
 */
package app.locations;

import a4.o_2;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.RemoteException;

import app.checkin2.AppLogger;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.elnono.tenants.tenantname.ui.customViews.v4.MapView;
import com.dorvono.peppersdk.model.locations.Location;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import m7.Intrinsics;

import maps.MapHelpers;

import kotlin.Lazy;

import app.transition.MarkerIconHolder;

import app.util.ViewUtils;

public final class MapReadyCallback implements a4.g_2 {
    // 0 fills the locations dialog map, any other value refreshes a MapView.
    public final int action;
    public final Object target;
    public final List locations;

    public MapReadyCallback(int action, List locations, Object target) {
        this.action = action;
        this.target = target;
        this.locations = locations;
    }

    @Override
    public final void a(a4.c_2 map) {
        int action = this.action;
        Object target = this.target;
        List list = this.locations;
        switch (action) {
            case 0:
                LocationsDialogFragment locationsDialogFragment = (LocationsDialogFragment) target;
                int defaultId = LocationsDialogFragment.DEFAULT_ID;
                Intrinsics.o(locationsDialogFragment, "this$0");
                Intrinsics.o(list, "$locations");
                Intrinsics.o(map, "map");
                // The extra map call runs only when the coarse location check returns 0. Markers
                // are added either way.
                if (b0.h_2.a(locationsDialogFragment.requireContext(), "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                    map.d();
                }
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Location location = (Location) it.next();
                    c4.e_2 marker = map.a(MapHelpers.markerOptions(locationsDialogFragment.getContext(), location.getTitle(), location.getLatitude(), location.getLongitude()));
                    // A location whose marker call returns null gets no holder and is left out of
                    // markers.
                    MarkerIconHolder markerIconHolder = marker != null ? new MarkerIconHolder(marker) : null;
                    if (markerIconHolder != null) {
                        String mapPinImageUrl = location.getMapPinImageUrl();
                        if (mapPinImageUrl != null && !rl.l_2.W0(mapPinImageUrl)) {
                            // The pin size is 30 dp converted for the current screen. For example,
                            // at a density of 2 that is 60 px.
                            markerIconHolder.loadImage(location.getMapPinImageUrl(), (int) ViewUtils.dpToPx(30.0f, locationsDialogFragment.getResources()));
                        }
                        // The dialog keys its map by holder, the reverse of MapView, which keys
                        // its map by location.
                        locationsDialogFragment.markers.put(markerIconHolder, location);
                    }
                }
                // This reads the fragment's own locations field, not the list passed in. When n0
                // yields null, map.b is not called.
                Location location2 = (Location) ti.q_2.n0(locationsDialogFragment.locations);
                if (location2 != null) {
                    map.b(h3.e_2.R(new LatLng(location2.getLatitude(), location2.getLongitude()), 11.0f));
                }
                p3.a_2 delegate = map.a;
                try {
                    o_2 listener = new o_2(locationsDialogFragment);
                    Parcel parcel = delegate.D();
                    v3.d_2.c(parcel, listener);
                    delegate.G(parcel, 32);
                    return;
                } catch (RemoteException e) {
                    // A RemoteException from the delegate call is rethrown unchecked as
                    // RuntimeRemoteException.
                    throw new RuntimeRemoteException(e);
                }
            default:
                MapView mapView = (MapView) target;
                int defaultValue = MapView.DEFAULT_VALUE;
                Intrinsics.o(mapView, "this$0");
                Intrinsics.o(list, "$locations");
                Intrinsics.o(map, "map");
                HashMap hashMap = mapView.markerMap;
                // Every old holder is removed and the map emptied before adding, so each call
                // shows only the given list.
                for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                    ((MarkerIconHolder) entry.getValue()).remove();
                }
                hashMap.clear();
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    Location location3 = (Location) it2.next();
                    Lazy lazyLogger = AppLogger.lazyLogger;
                    AppLogger.logMessage("MapView", "addLocation() called with: location = " + location3.getId());
                    c4.e_2 marker2 = map.a(MapHelpers.markerOptions(mapView.getContext(), location3.getTitle(), location3.getLatitude(), location3.getLongitude()));
                    MarkerIconHolder markerIconHolder2 = marker2 != null ? new MarkerIconHolder(marker2) : null;
                    if (markerIconHolder2 != null) {
                        String mapPinImageUrl2 = location3.getMapPinImageUrl();
                        // Without a pin URL the holder gets setIcon with the view's context. The
                        // dialog branch leaves such markers unchanged.
                        if (mapPinImageUrl2 == null || rl.l_2.W0(mapPinImageUrl2)) {
                            Context context = mapView.getContext();
                            Intrinsics.m(context, "getContext(...)");
                            markerIconHolder2.setIcon(context, (int) ViewUtils.dpToPx(30.0f, mapView.getResources()));
                        } else {
                            markerIconHolder2.loadImage(location3.getMapPinImageUrl(), (int) ViewUtils.dpToPx(30.0f, mapView.getResources()));
                        }
                        // The map is keyed by location, so a location listed twice keeps only the
                        // later holder in the map while both markers stay on the map.
                        hashMap.put(location3, markerIconHolder2);
                    }
                }
                return;
        }
    }
}
