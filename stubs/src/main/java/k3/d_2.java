// Stand-in for play-services' obfuscated ObjectWrapper k3.d_2 (not served by any registry): a
// binder that carries an object (a) to the map and back. F wraps an object, G turns a binder read
// from a reply into the wrapper, H unwraps it.
package k3;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class d_2 extends Binder implements b_2 {
    private static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    public final Object a;

    private d_2(Object value) {
        this.a = value;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public static b_2 F(Object value) {
        return new d_2(value);
    }

    public static b_2 G(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof b_2) {
            return (b_2) local;
        }
        throw new IllegalArgumentException("not an object wrapper: " + binder);
    }

    public static Object H(b_2 wrapper) {
        if (wrapper == null) {
            return null;
        }
        if (wrapper instanceof d_2) {
            return ((d_2) wrapper).a;
        }
        throw new IllegalArgumentException("unknown object wrapper: " + wrapper);
    }
}
