/*
 * Wraps a one-entry HashMap as a Map<String, String>. At construction it seeds the key
 * "x-pepper-req-nonce" with the value a NonceSource returns, so the object can go wherever a
 * header map is expected. Every Map method delegates to the inner map, while get() and set() read
 * and overwrite just the nonce entry. @Keep stops code shrinking from removing or renaming the
 * class.
 */
package com.dorvono.peppersdk.utils;

import androidx.annotation.Keep;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import nonce.NonceSource;

@Keep
public class NonceHeaderProvider implements Map<String, String> {
    /**
     * Initial capacity 1 fits the single nonce entry; further puts grow the map as usual.
     */
    private final Map<String, String> inner = new HashMap<>(1);

    /**
     * The cast throws ClassCastException if run() returns something other than a String; a null
     * result is stored as a null value.
     */
    public NonceHeaderProvider(NonceSource nonceSource) {
        set((String) nonceSource.run());
    }

    @Override
    public void clear() {
        inner.clear();
    }

    @Override
    public boolean containsKey(Object arg) {
        return inner.containsKey(arg);
    }

    @Override
    public boolean containsValue(Object arg) {
        return inner.containsValue(arg);
    }

    @Override
    public Set<Entry<String, String>> entrySet() {
        return inner.entrySet();
    }

    /**
     * Equality and hashCode depend only on the nonce value, so two providers with the same nonce
     * but different other entries are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NonceHeaderProvider)) {
            return false;
        }
        return Objects.equals(get(), ((NonceHeaderProvider) o).get());
    }

    public String get() {
        return inner.get("x-pepper-req-nonce");
    }

    @Override
    public String get(Object key) {
        return inner.get(key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(get());
    }

    @Override
    public boolean isEmpty() {
        return inner.isEmpty();
    }

    @Override
    public Set<String> keySet() {
        return inner.keySet();
    }

    @Override
    public String put(String key, String value) {
        return inner.put(key, value);
    }

    @Override
    public void putAll(Map<? extends String, ? extends String> from) {
        inner.putAll(from);
    }

    @Override
    public String remove(Object key) {
        return inner.remove(key);
    }

    public void set(String value) {
        inner.put("x-pepper-req-nonce", value);
    }

    @Override
    public int size() {
        return inner.size();
    }

    /**
     * Returns null, not the text "null", once the nonce entry has been removed or cleared.
     */
    @Override
    public String toString() {
        return get();
    }

    @Override
    public Collection<String> values() {
        return inner.values();
    }
}
