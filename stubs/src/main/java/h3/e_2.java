// Stand-in adapter for the obfuscated merged helper class h3.e_2 (shipped with the maps library,
// which is not served by any registry): R is CameraUpdateFactory.newLatLngZoom; c0 maps a name
// found in one list to the name at the same place in the other (null when not found), d and b being
// the two lists of analytics event names (no renamed event names are known here, so both are empty).
package h3;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

public final class e_2 {
    public static final String[] d = new String[0];
    public static final String[] b = new String[0];

    private e_2() {
    }

    public static CameraUpdate R(LatLng target, float zoom) {
        return CameraUpdateFactory.newLatLngZoom(target, zoom);
    }

    public static String c0(String name, String[] from, String[] to) {
        if (name == null) {
            return null;
        }
        for (int i = 0; i < Math.min(from.length, to.length); i++) {
            if (name.equals(from[i])) {
                return to[i];
            }
        }
        return null;
    }
}
