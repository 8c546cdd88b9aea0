/*
 * Presses a step's confirm button from the keyboard's done action: kind 0 targets step 1's button,
 * and any other kind targets step 2's.
 */
package app.activation2

import kotlin.jvm.internal.Lambda

class ConfirmButtonClicker(private val kind: Int, private val fragment: TaskRequestCode) :
    Lambda<Unit>(0), Function0<Unit> {
    /**
     * The isEnabled check stops the done key from getting past a button that is disabled for
     * invalid input or running work. performClick runs the same listener as a tap.
     */
    fun clickIfEnabled() {
        when (kind) {
            0 -> {
                if (fragment.binding.step1Confirmation.isEnabled) {
                    fragment.binding.step1Confirmation.performClick()
                }
            }
            else -> {
                if (fragment.binding.step2Confirmation.isEnabled) {
                    fragment.binding.step2Confirmation.performClick()
                }
            }
        }
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                clickIfEnabled()
            }
            else -> {
                clickIfEnabled()
            }
        }
    }
}
