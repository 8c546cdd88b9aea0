// Adapter: obfuscated holder of androidx.core.view.ViewCompat's view-to-animator map (read, never used).
package l0;

import java.util.WeakHashMap;

public final class d1_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private d1_2() {
    }
}
