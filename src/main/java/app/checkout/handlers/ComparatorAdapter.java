/*
 * Puts Kotlin functions behind java.util.Comparator, with kind saying how arg is read. Kinds 0 and
 * 1 call arg as a two-argument function and return the int value of the Number it gives; every
 * other kind walks an array of selectors.
 */
package app.checkout.handlers;

import kotlin.jvm.functions.Function1;

import java.io.Serializable;
import java.util.Comparator;

import s5.o0_2;

public final class ComparatorAdapter implements Comparator {
    public final int kind;
    public final Object arg;

    /**
     * arg must suit kind, a Function2 for 0 and 1 and a Function1 array otherwise, or compare
     * throws ClassCastException.
     */
    public ComparatorAdapter(int kind, Serializable arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                kotlin.jvm.functions.Function2 comparison = (kotlin.jvm.functions.Function2) arg;
                return ((Number) comparison.invoke(obj, obj2)).intValue();
            case 1:
                kotlin.jvm.functions.Function2 secondComparison = (kotlin.jvm.functions.Function2) arg;
                return ((Number) secondComparison.invoke(obj, obj2)).intValue();
            default:
                // Compare by each selector in turn; the first non-equal result decides
                Function1[] selectors = (Function1[]) arg;
                // With no selectors the loop never runs, so every pair compares equal.
                int result = 0;
                for (Function1 selector : selectors) {
                    result = o0_2.q((Comparable) selector.invoke(obj), (Comparable) selector.invoke(obj2));
                    if (result != 0) {
                        break;
                    }
                }
                return result;
        }
    }
}
