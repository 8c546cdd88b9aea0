package collections;

import java.util.HashMap;

/** A map of pending work keyed by request; holders keep one each. */
public final class KeyedMap extends HashMap<Object, Object> {
}
