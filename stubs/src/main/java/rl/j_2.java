// Adapter for the obfuscated name rl.j_2: kotlin.text.StringsKt number parsing, handed on to kotlin-stdlib.
package rl;

import kotlin.text.StringsKt;

public final class j_2 {
    private j_2() {
    }

    /** StringsKt.toIntOrNull */
    public static Integer J0(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** StringsKt.toLongOrNull */
    public static Long K0(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
