package app.rx2

import app.rx2.ErrorHandler.mapError
import io.reactivex.a_2
import io.reactivex.x_2

// Maps an error through mapError and wraps the result in an error
// source; the kind picks which source type is created.
class ErrorToObservableMapper(
    private val owner: ErrorHandler,
    private val retryable: Boolean,
    private val kind: Int,
) : (Any?) -> Any {
    /**
     * The input must be a Throwable. Kind 0 builds the error through a_2 and every other kind
     * through x_2.
     */
    override fun invoke(input: Any?): Any {
        val error = input as Throwable
        return when (kind) {
            0 -> a_2.h(mapError(owner, error, retryable))
            else -> x_2.d(mapError(owner, error, retryable))
        }
    }
}
