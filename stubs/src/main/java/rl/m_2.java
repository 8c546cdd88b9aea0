// Adapter for the obfuscated name rl.m_2: kotlin.text.StringsKt.take, handed on to kotlin-stdlib.
package rl;

import kotlin.text.StringsKt;

public final class m_2 {
    private m_2() {
    }

    /** StringsKt.take(text, n) */
    public static String y1(int n, String text) {
        return StringsKt.take(text, n);
    }
}
