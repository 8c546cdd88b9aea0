// Stand-in for the maps library's IOnMapReadyCallback stub (an internal class under an obfuscated
// name; maps is not served by any registry): the binder that carries an app's ready callback (an
// a4.g_2 or an OnMapReadyCallback) to the map delegate, which calls it back with the map. kind is
// the merged class's selector (0: a map view's callback).
package a4;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import com.google.android.gms.maps.OnMapReadyCallback;

public final class MapReadyCallbackStub extends Binder implements IInterface {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IOnMapReadyCallback";

    public final Object callback;
    public final int kind;

    public MapReadyCallbackStub(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public void onMapReady(c_2 map) {
        if (callback instanceof g_2) {
            ((g_2) callback).a(map);
        } else if (callback instanceof OnMapReadyCallback) {
            ((OnMapReadyCallback) callback).onMapReady(map);
        }
    }
}
