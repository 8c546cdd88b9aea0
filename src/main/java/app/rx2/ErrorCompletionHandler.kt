package app.rx2

import com.dorvono.peppersdk.model.error.RestError
import nonce.NonceHeaders

// Regenerates the nonce. Kind 0 always does so; any other kind only
// when the error is a RestError with a status code below 500.
class ErrorCompletionHandler(
    private val nonce: NonceHeaders,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Kind 0 ignores its input; other kinds require a Throwable and fail on any other value.
     */
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> nonce.regenerateNonce()
            else -> {
                val error = input as Throwable
                // Only client-side REST errors, with status codes below 500, trigger a fresh
                // nonce; server errors and other throwables keep the current one.
                if (error is RestError && error.statusCode < 500) {
                    nonce.regenerateNonce()
                }
            }
        }
    }
}
