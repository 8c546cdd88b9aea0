package errors

import java.util.concurrent.Callable

/**
 * Callable that hands back the value it was built with; kind 2 carries the error that a retry
 * handler turns into an error stream (Flowable.error(callable)).
 */
class ErrorCallable(@JvmField val kind: Int, @JvmField val value: Any?) : Callable<Any?> {
    override fun call(): Any? = value
}
