// Stand-in: obfuscated, R8-merged map holder; a is the backing map. Built with a kind it is an empty
// thread-safe cache whose a(key, factory) creates a value only when none is stored; built with a map
// it wraps that map (a registry read through a).
package androidx.lifecycle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import cache.ValueFactory;

public class c0_2 {
    public final Map a;

    public c0_2(int kind) {
        this.a = new ConcurrentHashMap();
    }

    public c0_2(Map map) {
        this.a = map;
    }

    // createIfNotExists: the stored value for the key, created by the factory on first use.
    public Object a(Object key, ValueFactory factory) {
        Object value = a.get(key);
        if (value == null) {
            synchronized (this) {
                value = a.get(key);
                if (value == null) {
                    value = factory.run();
                    if (value != null) {
                        a.put(key, value);
                    }
                }
            }
        }
        return value;
    }
}
