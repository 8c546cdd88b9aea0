package app.listeners

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.particles.Cleanable

/**
 * Shared end listener; [kind] selects what ends with the animation. Kind 1: a particle emitter's
 * one-shot run is over, so its view leaves the container and its particles go back to the pool.
 */
class AnimatorEndCallback(
    val kind: Int,
    val target: Any,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            1 -> (target as Cleanable).removeFromParent()
            else -> throw IllegalStateException("AnimatorEndCallback kind $kind")
        }
    }
}
