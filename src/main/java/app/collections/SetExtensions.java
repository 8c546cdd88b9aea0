package app.collections;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Set helpers: a copy of a set without one element (the set itself is left as it is).
 */
public final class SetExtensions {
    private SetExtensions() {
    }

    public static <T> LinkedHashSet<T> minus(Set<T> set, T element) {
        LinkedHashSet<T> result = new LinkedHashSet<>(set);
        result.remove(element);
        return result;
    }
}
