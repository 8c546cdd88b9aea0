// Adapter for the obfuscated name rl.l_2: R8-merged kotlin.text.StringsKt helpers, handed on to kotlin-stdlib.
package rl;

import kotlin.text.StringsKt;

public final class l_2 {
    private l_2() {
    }

    /** StringsKt.isBlank */
    public static boolean W0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** StringsKt.equals(a, b, ignoreCase = true) */
    public static boolean P0(String first, String second) {
        return StringsKt.equals(first, second, true);
    }

    /** StringsKt.contains(text, other, ignoreCase) */
    public static boolean L0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** StringsKt.trim */
    public static CharSequence v1(CharSequence text) {
        return StringsKt.trim(text);
    }
}
