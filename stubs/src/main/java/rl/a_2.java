// Adapter for the obfuscated name rl.a_2: kotlin.text.Charsets (a = UTF_8).
package rl;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class a_2 {
    public static final Charset a = Charsets.UTF_8;

    private a_2() {
    }
}
