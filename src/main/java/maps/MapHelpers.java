package maps;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Builds the map markers of the locations dialog.
 */
public final class MapHelpers {

    private MapHelpers() {
    }

    /** A marker for one location: placed at its coordinates and titled with its name. */
    public static MarkerOptions markerOptions(Context context, String title, double latitude, double longitude) {
        return new MarkerOptions().position(new LatLng(latitude, longitude)).title(title);
    }
}
