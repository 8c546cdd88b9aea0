package app.sheet

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.handlers.PhysicalStampAwardDialog
import app.handlers.StampMode

/**
 * End of the stamp dialog's circular reveal: the overlay now covers the screen, so the new [mode]'s
 * layout is applied without animation, and [afterLayout] runs once that layout has been laid out.
 */
class RevealAnimatorListener(
    private val dialog: PhysicalStampAwardDialog,
    private val mode: StampMode,
    private val afterLayout: () -> Unit
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        dialog.updateControls(mode, false)
        val view = dialog.view
        if (view != null) {
            view.post { afterLayout() }
        } else {
            afterLayout()
        }
    }
}
