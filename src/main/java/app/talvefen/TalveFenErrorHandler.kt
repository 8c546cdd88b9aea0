/*
 * Handles the outcomes of the login requests that TalveFenFragment starts, with the index fixed at
 * construction. Index 0 posts the success view action, index 1 turns a login error into a message
 * shown through a LoginTokenHandler, index 2 shows the generic error with a listener attached, and
 * any other index reports only selected REST failures. invoke dispatches on the index, and onError
 * repeats that dispatch for the two error cases.
 */
package app.talvefen

import app.callbacks.CallbackHandler
import app.checkout.flow.MultiLambda
import com.gourmetburgerkitchen.app.R
import com.dorvono.peppersdk.model.error.RestError

// index 0: login succeeded, 1: login failed, 2: show generic error, otherwise: token login failed
class TalveFenErrorHandler : (Any?) -> Any? {
    /**
     * Always returns Unit; indexes 1 and 3 expect a Throwable input, index 2 a
     * TalveFenFragment.
     */
    override fun invoke(input: Any?): Any? {
        when (index) {
            0 -> {
                owner.runOnView(CallbackHandler.SHOW_DIALOG_FRAGMENT_G)
            }
            1 -> {
                onError(input as Throwable)
            }
            2 -> {
                val message = owner.resourceManager.getString(R.string.error_abstract)
                (input as TalveFenFragment).showMessage(message, true)
            }
            else -> {
                onError(input as Throwable)
            }
        }
        return Unit
    }

    fun onError(e: Throwable) {
        when (index) {
            1 -> {
                val message: String?
                if (e is RestError) {
                    // Two 401 error codes get their own strings and 429 shows the server's
                    // message; for example, status 401 with "InvalidCredentials" gives the
                    // invalid-credentials string, while 401 with any other code falls to the
                    // generic string.
                    if (e.statusCode == 401 && e.errorCode == "Unauthorized") message = owner.resourceManager.getString(R.string.error_onboarding_reset_unauthorised_message)
                    else if (e.statusCode == 401 && e.errorCode == "InvalidCredentials") message = owner.resourceManager.getString(R.string.error_login_invalid_credentials)
                    else if (e.statusCode == 429) message = e.message
                    else {
                        message = owner.resourceManager.getString(R.string.error_abstract)
                    }
                }
                else {
                    message = e.message
                }
                owner.runOnView(LoginTokenHandler(message, owner))
            }
            else -> {
                // Non-REST errors post a new index-2 handler, which receives the fragment as
                // input. REST errors are shown only for status 500 or above, 429 or the listed
                // error code; all others are dropped without a message.
                if (e !is RestError) owner.runOnView(TalveFenErrorHandler(owner, 2))
                else {
                    val status = e.statusCode
                    if (status >= 500 || status == 429 || e.errorCode == "E-WAF-0001") owner.runOnView(MultiLambda(e, 11, owner))
                }
            }
        }
    }

    val index: Int
    val owner: SdkViewModel

    constructor(owner: SdkViewModel, index: Int) {
        this.index = index
        this.owner = owner
    }

}
