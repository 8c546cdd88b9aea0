/*
 * Fetches the user on a background dispatcher, then passes it, null included, to bindProfile on
 * the main thread.
 */
package app.account

import com.dorvono.peppersdk.model.users.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AccountFragment.loadUser() {
    val user: User? = withContext(Dispatchers.Default) {
        fetchUser()
    }

    withContext(Dispatchers.Main.immediate) {
        bindProfile(user)
    }
}
