// Stand-in for the maps library's obfuscated GoogleMap name a4.c_2 (maps is not served by any
// registry).
package a4;

import com.google.android.gms.maps.GoogleMap;

public class c_2 extends GoogleMap {
}
