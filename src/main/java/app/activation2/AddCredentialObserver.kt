/*
 * Turns values from the add-credential screen's streams and text watchers into view changes on the
 * TaskRequestCode fragment it holds, with kind choosing the job. invoke casts its argument to what
 * that kind expects: a (busy, step) pair for kind 0, a countdown Int for kind 1, input text for
 * kinds 2 and 3, and a step Int for any other kind. updateStepUi and onInputChanged read
 * fragment.binding, fragment.resourceManager and fragment.presenter, so they may only run while
 * the fragment's views exist. setupViews in TaskRequestCode subscribes each kind on the main
 * thread.
 */
package app.activation2

import android.view.ViewGroup
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import args.NamedArgument
import app.util.ViewUtils
import com.gourmetburgerkitchen.app.R
import kotlin.jvm.internal.Lambda

class AddCredentialObserver(private val kind: Int, private val fragment: TaskRequestCode) :
    Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * For kind 1 the integer is the seconds left; for other kinds it is the step index, 0 or 1.
     */
    fun updateStepUi(integer: Int) {
        when (kind) {
            1 -> {
                // Resend countdown: the button is usable only once it reaches zero.
                val step2Resend = fragment.binding.step2Resend
                if (integer == 0) {
                    step2Resend.setEnabled(true)
                    step2Resend.setText(fragment.resourceManager.getString(R.string.add_credential_resend))
                } else {
                    step2Resend.setEnabled(false)
                    val resourceManager = fragment.resourceManager
                    val delayText = integer.toString()
                    // Example: integer 42 passes "42" as the delay argument of the timeout string,
                    // while the button stays disabled.
                    step2Resend.setText(
                        resourceManager.getString(
                            R.string.add_credential_resend_timeout,
                            NamedArgument("delay", delayText.toString())
                        )
                    )
                }
            }
            else -> {
                // The first step is shown without a transition.
                val firstShow = fragment.animateTransition
                // Clearing the flag on first use means only later step changes animate.
                if (firstShow) {
                    fragment.animateTransition = false
                }
                if (!firstShow) {
                    val sceneRoot = fragment.view as ViewGroup
                    val transition = AutoTransition()
                    transition.addListener(TransitionEndListener(integer, fragment))
                    // beginDelayedTransition must come before the visibility changes below,
                    // because it records the current layout and animates to the one those changes
                    // produce.
                    TransitionManager.beginDelayedTransition(sceneRoot, transition)
                } else {
                    val view = fragment.view
                    if (view != null) {
                        // Nothing is posted if the view is already gone.
                        view.postDelayed(DelayedStepRunnable(integer, fragment, 0), 200L)
                    }
                }
                val binding = fragment.binding
                // Step 0 shows step 1's details and number. Step 1 shows step 2's details and
                // swaps step 1's number for its check mark. Any other value hides all four.
                ViewUtils.setVisible(binding.step1DetailsGroup, integer == 0)
                ViewUtils.setVisible(binding.step2DetailsGroup, integer == 1)
                ViewUtils.setVisible(binding.step1Check, integer == 1)
                ViewUtils.setVisible(binding.step1Number, integer == 0)
            }
        }
    }

    /**
     * Kind 2 watches step 1's input and enables that step's confirm button only when
     * presenter.isValidCredential accepts the text. Any other kind watches step 2's input and
     * needs only non-blank text.
     */
    fun onInputChanged(s: String) {
        when (kind) {
            2 -> {
                val presenter = fragment.presenter
                TaskRequestCode.setButtonEnabled(0, fragment, presenter.isValidCredential(s))
            }
            else -> {
                val presenter = fragment.presenter
                TaskRequestCode.setButtonEnabled(1, fragment, !s.isBlank())
            }
        }
    }

    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                // Example: (true, 1) shows only step 2's spinner and disables both confirm
                // buttons. (false, anything) hides both spinners and enables both buttons.
                val pair = o as Pair<*, *>
                val inProgress = pair.first as Boolean
                val step = (pair.second as Number).toInt()
                val binding = fragment.binding
                ViewUtils.setVisible(binding.step1Progress, inProgress && step == 0)
                ViewUtils.setVisible(binding.step2Progress, inProgress && step == 1)
                val enabled = !inProgress
                binding.step1Confirmation.setEnabled(enabled)
                binding.step2Confirmation.setEnabled(enabled)
            }
            1 -> {
                updateStepUi(o as Int)
            }
            2 -> {
                onInputChanged(o as String)
            }
            3 -> {
                onInputChanged(o as String)
            }
            else -> {
                updateStepUi(o as Int)
            }
        }
    }
}
