// Stand-in for the maps library's obfuscated marker delegate proxy v3.a_2 (maps is not served by
// any registry): the IMarkerDelegate proxy a Marker (c4.e_2) carries as its delegate; calls go
// through p3.a_2 to the map's marker binder.
package v3;

import android.os.IBinder;

public final class a_2 extends p3.a_2 {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate";

    public a_2(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
