package app.handlers

import actions.ActionTarget
import android.transition.TransitionManager
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.checkin2.EventTracker
import app.checkin2.LocationDisabled
import io.reactivex.SingleEmitter
import kotlin.jvm.internal.Lambda
import results.ActionResult

// One action class for several callers; `kind` selects what `target` is and what is done with it.
class StampDialogTask(private val kind: Int, private val target: Any, private val animate: Boolean) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> runAction()
            1 -> runAction()
            else -> return ActionResult(target as ActionTarget, animate)
        }
        return Unit
    }

    private fun runAction() {
        when (kind) {
            0 -> {
                val owner = target as PhysicalStampAwardDialog
                // Hides the overlay only when it is visible, so no empty transition starts.
                if (owner.binding.stampOverlayText.isVisible) {
                    if (animate) {
                        // A delayed transition on the parent animates the layout change caused by
                        // hiding the text.
                        TransitionManager.beginDelayedTransition((owner.binding.stampOverlayText.parent as ViewGroup))
                    }
                    owner.binding.stampOverlayText.isVisible = false
                }
            }
            else -> {
                val emitter = target as SingleEmitter<*>
                // Ends the picker with the LocationDisabled value, for which the check-in opens the venue search;
                // a disposed emitter has no subscriber, so neither the value nor the event is sent.
                if (!emitter.isDisposed) {
                    (emitter as SingleEmitter<Any>).onSuccess(LocationDisabled.instance)
                    if (animate) {
                        // Here `animate` only decides whether this tap is logged.
                        EventTracker.logEvent("Prompted_Checkin_Other_Location_Tapped")
                    }
                }
            }
        }
    }
}
