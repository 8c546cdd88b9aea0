// Adapter: obfuscated, R8-merged class; kind 1 is Markwon's span factories builder (MarkwonSpansFactoryImpl.BuilderImpl):
// a is the map of span factories by node class.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public final class i4_2 {
    public final Map a = new HashMap(3);
    public final int kind;

    public i4_2(int kind) {
        this.kind = kind;
    }
}
