/*
 * Waits until the dialog's own lifecycle is RESUMED, then launches one collection of the wrapped
 * fillTextFields flow into ScopeHolder code 4 in the given scope. This launched collection is not
 * restarted on later resumes.
 */
package app.signup.ui

import androidx.lifecycle.withResumed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import reflect.runtime.FlowUtils

class LifecycleFlowCollector(private val owner: GoogleSignInDialog) {
    suspend fun collect(scope: CoroutineScope) {
        val lifecycle = owner.lifecycle

        lifecycle.withResumed {
            scope.launch { FlowUtils.wrap((owner.presenter as GoogleSignUpContract.Presenter).fillTextFields).collect(ScopeHolder(owner, 4)) }
        }
    }

}
