// Stand-in for the maps library's GoogleMap under the readable name the app's map callbacks use
// (maps is not served by any registry); the maps stand-in's maps are a4.c_2, its obfuscated name.
package maps;

import com.google.android.gms.maps.GoogleMap;

public class GoogleMapWrapper extends GoogleMap {
}
