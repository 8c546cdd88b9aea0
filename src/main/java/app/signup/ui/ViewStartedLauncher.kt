/*
 * While the dialog's view is STARTED, collects the presenter's fillTextFields flow into
 * ScopeHolder code 0, restarting after each stop and start.
 */
package app.signup.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ViewStartedLauncher(private val owner: GoogleSignInDialog) {
    suspend fun collect() {
        owner.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            (owner.presenter as GoogleSignUpContract.Presenter).fillTextFields.collect(ScopeHolder(owner, 0))
        }
    }

}
