// Stand-in for the maps library's IOnMapLoadedCallback stub (an internal class under an obfuscated
// name; maps is not served by any registry): the binder that carries an app's map-loaded listener
// (a) to the map delegate (GoogleMap's call 28, setOnMapLoadedCallback), which keeps it.
package a4;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class MapLoadedCallbackWrapper extends Binder implements IInterface {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IOnMapLoadedCallback";

    public final Object a;

    public MapLoadedCallbackWrapper(Object listener) {
        this.a = listener;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
