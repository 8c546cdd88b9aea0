package app.signup.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The Google sign-up form's skip, run in the dialog's scope: leaves the form (see skip()).
 */
class FragmentLaunchJob(private val fragment: GoogleSignInDialog, private val completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        fragment.presenter.skip()
        return Unit
    }
}
