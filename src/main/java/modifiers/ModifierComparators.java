package modifiers;

import com.dorvono.peppersdk.model.order.OrderV4ItemModifierOption;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders of an order item's modifier options for its receipt sub-lines.
 */
public final class ModifierComparators {
    private ModifierComparators() {
    }

    /**
     * By the option's priority, lowest first (a missing priority first, as Kotlin's sortedBy puts
     * nulls); an entry may be the option itself or a (count, option) pair.
     */
    public static final Comparator<Object> BY_PRIORITY = (a, b) -> ComparisonsKt.compareValues(priorityOf(a), priorityOf(b));

    private static Integer priorityOf(Object entry) {
        Object option = entry instanceof Pair ? ((Pair) entry).getSecond() : entry;
        return option instanceof OrderV4ItemModifierOption ? ((OrderV4ItemModifierOption) option).priority : null;
    }
}
