package app.network

import app.checkout.handlers.PepperRepository
import com.dorvono.peppersdk.model.users.UserActivateResponse

/**
 * Callbacks of the API client's calls, chosen by [kind]. Kind 0 (an activated account): the
 * response's user and session token are saved, so the user is signed in from then on.
 */
class ApiClientCallback(private val apiClient: PepperRepository, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            else -> {
                val response = value as UserActivateResponse
                apiClient.saveUserSession(response.user, response.id)
            }
        }
    }
}
