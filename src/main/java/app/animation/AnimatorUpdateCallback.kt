package app.animation

import android.animation.ValueAnimator
import app.particles.Cleanable

/**
 * Shared [ValueAnimator.AnimatorUpdateListener]; [kind] selects what the animated value drives.
 * Kind 1: the value is a particle emitter's time in ms (an int animator), and the emitter is
 * updated to it.
 */
class AnimatorUpdateCallback(
    val kind: Int,
    val target: Any,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            1 -> (target as Cleanable).update((animator.animatedValue as Int).toLong())
            else -> throw IllegalStateException("AnimatorUpdateCallback kind $kind")
        }
    }
}
