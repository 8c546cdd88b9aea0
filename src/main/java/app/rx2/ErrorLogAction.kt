package app.rx2

import app.rx2.ErrorHandler.dispatchError

// Hands each error to dispatchError of the owning handler.
class ErrorLogAction(
    private val owner: ErrorHandler,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * The input must be a Throwable; any other value fails the cast before it is dispatched.
     */
    override fun invoke(input: Any?) {
        val error = input as Throwable
        when (kind) {
            else -> dispatchError(owner, error)
        }
    }
}
