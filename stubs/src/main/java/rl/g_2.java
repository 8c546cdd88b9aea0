// Adapter for the obfuscated name rl.g_2: kotlin.text.Regex (split renamed c), handed on to kotlin-stdlib.
package rl;

import java.util.List;

import kotlin.text.Regex;

public final class g_2 {
    public final Regex regex;

    public g_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    /** Regex.split(input) with no limit */
    public final List<String> c(CharSequence input) {
        return regex.split(input, 0);
    }
}
