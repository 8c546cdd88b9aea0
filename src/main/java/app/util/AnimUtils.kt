package app.util

import android.animation.Animator
import android.view.View
import android.view.ViewAnimationUtils
import kotlin.math.hypot
import kotlin.math.max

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
}
