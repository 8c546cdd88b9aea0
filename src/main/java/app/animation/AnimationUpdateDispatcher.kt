/*
 * Applies each frame of a ValueAnimator to a target fixed at construction. type selects the
 * branch: alpha and level on a holder, a setAlpha call on the target, a view's elevation, or a
 * card's elevation. Every branch casts animatedValue to Float, and a target of the wrong class
 * throws ClassCastException.
 */
package app.animation

import android.animation.ValueAnimator
import android.view.View
import androidx.cardview.widget.CardView as CardHolder
import com.google.android.material.textfield.j_2
import com.google.android.material.textfield.o_2

/**
 * Shared [ValueAnimator.AnimatorUpdateListener] that applies the animated value
 * to [target]; [type] selects how the value is applied.
 */
class AnimationUpdateDispatcher(
    val type: Int,
    val target: Any?
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (type) {
            0 -> {
                val h = target as AnimatedHolder
                val fraction = animator.animatedValue as Float
                // Scales the value to an integer alpha, e.g. 0.5 gives 127.5, truncated to 127,
                // and 1.0 gives 255.
                h.view.setAlpha((FULL_ALPHA * fraction).toInt())
                h.level = fraction
            }
            1 -> {
                val delegate: o_2 = target as j_2
                delegate.d.setAlpha(animator.animatedValue as Float)
            }
            2 -> {
                (target as View).elevation = animator.animatedValue as Float
            }
            else -> {
                (target as CardHolder).setCardElevation(animator.animatedValue as Float)
            }
        }
    }

    companion object {
        private const val FULL_ALPHA = 255f
    }
}
