// Stand-in for one of the maps library's obfuscated listener wrappers, a4.p_2 (maps is not served by
// any registry): the binder that carries an app listener (a) to the map delegate.
package a4;

import android.os.Binder;

public class p_2 extends Binder {
    public final Object a;

    public p_2(Object listener) {
        this.a = listener;
    }
}
