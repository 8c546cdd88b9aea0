package overrides;

import android.util.SparseArray;

/** Texts set in place of the localized ones, keyed by string resource id; they win over stored texts. */
public final class StringOverrides {
    public static final SparseArray values = new SparseArray();

    private StringOverrides() {
    }
}
