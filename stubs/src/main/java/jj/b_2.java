// Adapter for the obfuscated Kotlin name jj.b_2 (kotlin.ranges.IntProgression): the progression's
// first (a), last (b) and step (c), read from a real IntProgression.
package jj;

import kotlin.ranges.IntProgression;

public class b_2 {
    public final int a;
    public final int b;
    public final int c;

    public b_2(IntProgression progression) {
        this.a = progression.getFirst();
        this.b = progression.getLast();
        this.c = progression.getStep();
    }
}
