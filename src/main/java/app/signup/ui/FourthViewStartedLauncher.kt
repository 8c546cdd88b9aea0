/*
 * While the dialog's view is STARTED, collects the presenter's confirmDate flow into ScopeHolder
 * code 3, cancelling on stop and restarting on the next start.
 */
package app.signup.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class FourthViewStartedLauncher(private val owner: GoogleSignInDialog) {
    suspend fun collect() {
        owner.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            (owner.presenter as GoogleSignUpContract.Presenter).confirmDate.collect(ScopeHolder(owner, 3))
        }
    }

}
