package ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

/**
 * An animator that scales [view] through [scales] on both axes over [duration] ms, e.g. 1, 0.85, 1
 * for a short press-in; the caller starts it. A null view gives an animator that changes nothing.
 */
fun animateScale(view: View?, duration: Long, vararg scales: Float): Animator {
    val scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, *scales)
    val scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, *scales)
    return ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY).setDuration(duration)
}
