// Stand-in for the maps library's obfuscated MarkerOptions name c4.f_2 (maps is not served by any
// registry).
package c4;

import com.google.android.gms.maps.model.MarkerOptions;

public class f_2 extends MarkerOptions {
}
