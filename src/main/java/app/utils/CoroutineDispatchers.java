package app.utils;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatchers the Java services start coroutines on. */
public final class CoroutineDispatchers {
    /** Work off the main thread (I/O and short waits). */
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private CoroutineDispatchers() {
    }
}
