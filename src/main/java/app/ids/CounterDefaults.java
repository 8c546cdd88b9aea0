/*
 * Holds a shared starting id constant, zero, assigned in a static initializer.
 */
package app.ids;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CounterDefaults
{
    public static final int INITIAL_ID;

    static
    {
        INITIAL_ID = 0;
        new AtomicInteger( 1 );
    }
}
