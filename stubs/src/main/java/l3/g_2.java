// Adapter for the obfuscated Kotlin helper l3.g_2: h is kotlin.ranges.RangesKt.reversed.
package l3;

import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

public final class g_2 {
    private g_2() {
    }

    /** RangesKt.reversed */
    public static jj.b_2 h(IntProgression progression) {
        return new jj.b_2(RangesKt.reversed(progression));
    }
}
