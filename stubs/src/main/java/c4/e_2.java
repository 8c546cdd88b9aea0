// Stand-in for the maps library's obfuscated Marker name c4.e_2 (maps is not served by any
// registry).
package c4;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class e_2 extends Marker {
    public e_2(Object delegate, MarkerOptions options) {
        super(delegate, options);
    }
}
