/*
 * Whenever the dialog's view reaches STARTED, collects the presenter's checkChooseCountry flow
 * into ScopeHolder code 1, stopping when the view stops.
 */
package app.signup.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class SecondViewStartedLauncher(private val owner: GoogleSignInDialog) {
    suspend fun collect() {
        owner.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            (owner.presenter as GoogleSignUpContract.Presenter).checkChooseCountry.collect(ScopeHolder(owner, 1))
        }
    }

}
