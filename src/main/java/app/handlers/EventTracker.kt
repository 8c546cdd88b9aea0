package app.handlers

import android.view.View

/**
 * Runs after the stamp dialog changed from [from] to [to] behind its reveal overlay; [kind] selects
 * the step. Kind 0 fades the overlay out again, uncovering the new mode's layout.
 */
class EventTracker(
    private val dialog: PhysicalStampAwardDialog,
    val from: StampMode?,
    val to: StampMode,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            else -> {
                // The dialog may already be gone when the posted step runs.
                if (dialog.view == null) return
                val overlay = dialog.binding.screenChangeOverlay
                overlay.animate().alpha(0f).setDuration(300L).withEndAction {
                    overlay.visibility = View.GONE
                    overlay.alpha = 1f
                }.start()
            }
        }
    }
}
