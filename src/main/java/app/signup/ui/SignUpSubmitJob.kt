package app.signup.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The Google sign-up form's submit, run in the view model's scope: sends the consent, birthday and
 * code when the form is complete.
 */
class SignUpSubmitJob(private val viewModel: SignUpViewModel, private val completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { viewModel.submitGdprIfValid() }).startCoroutineUninterceptedOrReturn(continuation)
}
