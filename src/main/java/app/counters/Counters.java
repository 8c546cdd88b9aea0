/*
 * Exposes one static Counter, created at class load and shared by callers.
 */
package app.counters;

public abstract class Counters {
    public static final Counter sharedCounter = new Counter();
}
