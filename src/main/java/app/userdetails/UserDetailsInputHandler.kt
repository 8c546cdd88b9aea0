/*
 * Applies one kind of screen input, fixed at construction. Kind 0 shows deleteAccountBtn unless
 * the TransitionState is OPEN; kinds 1 and 2 store trimmed text in the view model; any other kind
 * treats the value as epoch milliseconds and sets birthdayState to a Date.
 */
package app.userdetails

import app.transition.TransitionState
import app.checkout4.FragmentUserDetailsBinding
import app.util.ViewUtils
import java.util.Date

// kind selects which screen input this handler forwards to the view model
class UserDetailsInputHandler(
    private val fragment: UserDetailsFragment,
    private val kind: Int
) : Function1<Any, Unit> {

    override fun invoke(value: Any) {
        // The value is cast to the type the kind expects, so a mismatched value throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val state = value as TransitionState
                ViewUtils.setVisible((fragment.binding as
                            FragmentUserDetailsBinding).deleteAccountBtn,
                    state != TransitionState.OPEN)
            }

            1, 2 -> applyTrimmedText(value as String)

            else -> {
                val millis = value as Long
                (fragment.presenter as UserDetailsViewModel)
                    .birthdayState.value = Date().apply { time = millis }
            }
        }
    }

    private fun applyTrimmedText(text: String) {
        val viewModel = fragment.presenter as UserDetailsViewModel
        // For example, "  Ann " is stored as "Ann".
        val trimmed = text.trim()
        when (kind) {
            // Kind 1 goes to memberNumberState; the else branch is reached only by kind 2, which
            // sets nameState.
            1 -> viewModel.memberNumberState.value = trimmed
            else -> viewModel.nameState.value = trimmed
        }
    }
}
