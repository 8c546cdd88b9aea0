/*
 * Runs loadUser whenever the lifecycle reaches CREATED, cancelling it below that state.
 */
package app.account

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun AccountFragment.observeAccountCreatedUser() = repeatOnLifecycle(Lifecycle.State.CREATED) {
    loadUser()
}
