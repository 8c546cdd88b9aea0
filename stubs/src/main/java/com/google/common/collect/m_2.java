// Stand-in for an obfuscated guava ImmutableSet internal: t(n, elements) builds the immutable,
// insertion-ordered set of the first n elements (ImmutableSet.of(e1, ..., en) in the DI code).
package com.google.common.collect;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class m_2 {

    private m_2() {
    }

    public static Set<Object> t(int n, Object[] elements) {
        return Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(elements).subList(0, n)));
    }
}
