/*
 * While the dialog's view is STARTED, collects the presenter's isKeert flow into ScopeHolder code
 * 2, restarting after each stop and start.
 */
package app.signup.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ThirdViewStartedLauncher(private val owner: GoogleSignInDialog) {
    suspend fun collect() {
        owner.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            (owner.presenter as GoogleSignUpContract.Presenter).isKeert.collect(ScopeHolder(owner, 2))
        }
    }

}
