package app.account

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Loads the account sections each time the fragment reaches the CREATED state.
 */
suspend fun AccountFragment.observeAccountCreated() = repeatOnLifecycle(Lifecycle.State.CREATED) {
    // The block is restarted each time the lifecycle re-enters CREATED and cancelled when it drops
    // below it.
    loadSections()
}
