// Stand-in for the maps library's obfuscated UI settings delegate proxy b4.f_2 (maps is not served
// by any registry): the IUiSettingsDelegate proxy that UiSettings carries as its delegate.
package b4;

import android.os.IBinder;

public final class f_2 extends p3.a_2 {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IUiSettingsDelegate";

    public f_2(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
