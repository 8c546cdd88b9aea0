package strings;

import android.util.SparseArray;

import overrides.StringOverrides;

/**
 * The texts the debug localization screen sets in place of the localized ones, keyed by string
 * resource id: the same map that the string lookup reads its overrides from.
 */
public final class LocalizationOverrides {
    public static final SparseArray overrides = StringOverrides.values;

    private LocalizationOverrides() {
    }
}
