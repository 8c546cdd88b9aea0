/*
 * A nonce header map with String keys and values whose nonce can be replaced by a fresh random
 * UUID. The overrides accept Object, as the map interface requires. Any non-null argument that is
 * not a String gets the not-found answer (false, null or the default) at once. Only null or String
 * arguments are passed on to the superclass.
 */
package nonce;

import com.dorvono.peppersdk.utils.NonceHeaderProvider;

import java.util.UUID;

import runtime.IndexedFunction;

public final class NonceHeaders extends NonceHeaderProvider {

    public NonceHeaders() {
        super(new IndexedFunction(3));
    }

    /**
     * Synchronized on this instance; each call sets a new random UUID string.
     */
    public final synchronized void regenerateNonce() {
        set(UUID.randomUUID().toString());
    }

    @Override
    public final boolean containsKey(Object key) {
        if (key != null && !(key instanceof String)) {
            return false;
        }
        return super.containsKey((String) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (value != null && !(value instanceof String)) {
            return false;
        }
        return super.containsValue((String) value);
    }

    /**
     * For example, getOrDefault(42, "x") returns "x" without consulting the map, and get(42)
     * returns null; a null key still reaches the superclass.
     */
    @Override
    public final String getOrDefault(Object key, String defaultValue) {
        if (key != null && !(key instanceof String)) {
            return defaultValue;
        }
        return (String) super.getOrDefault((String) key, (String) defaultValue);
    }

    @Override
    public final String get(Object key) {
        if (key != null && !(key instanceof String)) {
            return null;
        }
        return super.get((String) key);
    }

    @Override
    public final String remove(Object key) {
        if (key != null && !(key instanceof String)) {
            return null;
        }
        return super.remove((String) key);
    }

    /**
     * Both arguments must be null or a String; if either is not, nothing is removed and false is
     * returned.
     */
    @Override
    public final boolean remove(Object key, Object value) {
        if (key != null && !(key instanceof String)) {
            return false;
        }
        if (value != null && !(value instanceof String)) {
            return false;
        }
        return super.remove((String) key, (String) value);
    }
}
