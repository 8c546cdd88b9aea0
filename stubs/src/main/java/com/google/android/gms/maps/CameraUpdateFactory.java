// Stand-in for play-services-maps' CameraUpdateFactory (maps is not served by any registry): the
// camera changes the code asks for, on a Web Mercator map of 256-pixel tiles.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private static final double TILE = 256.0;
    private static final float MAX_ZOOM = 21.0f;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(final LatLng target, final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int widthPx, int heightPx, int[] padding) {
                return new CameraPosition(target, zoom, current.tilt, current.bearing);
            }
        };
    }

    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int paddingPx) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int widthPx, int heightPx, int[] padding) {
                double width = Math.max(1, widthPx - padding[0] - padding[2] - 2 * paddingPx);
                double height = Math.max(1, heightPx - padding[1] - padding[3] - 2 * paddingPx);
                double spanX = (bounds.northeast.longitude - bounds.southwest.longitude) / 360.0;
                double spanY = Math.abs(mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude));
                double zoomX = spanX <= 0 ? MAX_ZOOM : log2(width / (TILE * spanX));
                double zoomY = spanY <= 0 ? MAX_ZOOM : log2(height / (TILE * spanY));
                float zoom = (float) Math.max(0.0, Math.min(MAX_ZOOM, Math.min(zoomX, zoomY)));
                return new CameraPosition(bounds.getCenter(), zoom, current.tilt, current.bearing);
            }
        };
    }

    public static CameraUpdate scrollBy(final float xPixel, final float yPixel) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int widthPx, int heightPx, int[] padding) {
                double worldPx = TILE * Math.pow(2.0, current.zoom);
                double x = (current.target.longitude + 180.0) / 360.0 + xPixel / worldPx;
                double y = mercatorY(current.target.latitude) + yPixel / worldPx;
                double longitude = x * 360.0 - 180.0;
                double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1.0 - 2.0 * y))));
                return new CameraPosition(new LatLng(latitude, longitude), current.zoom, current.tilt, current.bearing);
            }
        };
    }

    /** Web Mercator y of a latitude, 0 at the top of the world and 1 at the bottom. */
    static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2.0);
    }
}
