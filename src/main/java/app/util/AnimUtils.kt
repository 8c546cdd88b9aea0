package app.util

import android.animation.Animator
import android.view.View
import android.view.ViewAnimationUtils
import kotlin.math.hypot
import kotlin.math.max
import ui.animateScale

/**
 * Animation helpers of the physical stamp dialog.
 */
object AnimUtils {
    /**
     * A circular reveal of view growing from (x, y), in the view's own coordinates, until it
     * covers the farthest corner.
     */
    @JvmStatic
    fun circularReveal(view: View, x: Int, y: Int): Animator {
        val dx = max(x, view.width - x).toDouble()
        val dy = max(y, view.height - y).toDouble()
        return ViewAnimationUtils.createCircularReveal(view, x, y, 0f, hypot(dx, dy).toFloat())
    }

    /** The reveal of [circularReveal], under the name the stamp burn uses. */
    @JvmStatic
    fun circularShow(view: View, x: Int, y: Int): Animator = circularReveal(view, x, y)

    /** The reverse of [circularReveal]: the circle shrinks from the farthest corner to (x, y). */
    @JvmStatic
    fun circularHide(view: View, x: Int, y: Int): Animator {
        val dx = max(x, view.width - x).toDouble()
        val dy = max(y, view.height - y).toDouble()
        return ViewAnimationUtils.createCircularReveal(view, x, y, hypot(dx, dy).toFloat(), 0f)
    }

    /** Scales [view] through [scales] on both axes over [duration] ms, e.g. 1.2, 1.0 for one pulse. */
    @JvmStatic
    fun pulse(view: View, duration: Long, vararg scales: Float): Animator = animateScale(view, duration, *scales)
}
