package app.bill.checkout

import app.animation.createPulseAnimator

/**
 * Runs on the tips screen once it has scrolled; kind 1 pulses the tips section, after the screen
 * centred it because a tip is still to be chosen.
 */
class PaymentTipsAction(private val fragment: PaymentTipsFragment<*, *, *>, private val kind: Int) : io.reactivex.functions.a_2 {
    override fun run() {
        when (kind) {
            else -> fragment.typedBinding.tipsContainer.createPulseAnimator(300L, 1.0f, 1.1f, 1.0f).start()
        }
    }
}
