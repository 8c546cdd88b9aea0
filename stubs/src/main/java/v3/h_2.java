// Stand-in for the maps library's obfuscated circle delegate proxy v3.h_2 (maps is not served by
// any registry): the ICircleDelegate proxy a Circle (c4.c_2) carries as its delegate.
package v3;

import android.os.IBinder;

public final class h_2 extends p3.a_2 implements j_2 {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.ICircleDelegate";

    public h_2(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
