package app.locations2

import kotlin.coroutines.Continuation

/**
 * Combines three boolean flags as a suspend lambda that never suspends: mode 1 gives true only when
 * all three are true, any other mode when at least one is.
 */
class ScreenStateCombiner(private val mode: Int) : suspend (Any?, Any?, Any?) -> Any? {
    // The launcher's shape (the combine call passes the transform with a null continuation)
    constructor(mode: Int, completion: Continuation<*>?) : this(mode)

    override suspend fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val a = first as Boolean
        val b = second as Boolean
        val c = third as Boolean
        return if (mode == 1) a && b && c else a || b || c
    }
}
