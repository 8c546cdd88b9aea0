/*
 * Holds one AtomicInteger, starting at zero, that callers update atomically.
 */
package app.counters;

import java.util.concurrent.atomic.AtomicInteger;

public final class Counter {
    public final AtomicInteger count = new AtomicInteger(0);
}
