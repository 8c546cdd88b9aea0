/*
 * Slides views in from, or out toward, a point along the line from an epicenter through each
 * view's center. Both capture passes store on-screen bounds, and each animator reads them, gets a
 * pixel offset from calculateEpicenterOffset and passes start and end translations with an
 * interpolator to h_2.o. Every step reuses screenLocation, so its contents must be read before the
 * next call overwrites them.
 */
package app.transition2

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.gourmetburgerkitchen.app.R
import androidx.transition.TransitionValues
import kotlin.jvm.internal.h_2

/**
 * Moves views away from or toward the epicenter of the transition.
 */
class Explode(context: Context?, attrs: AttributeSet?) : Transition(context, attrs) {

    companion object {
        /**
         * Key under which each view's on-screen bounds Rect is stored in TransitionValues.values.
         */
        private const val PROPNAME_SCREEN_BOUNDS = "android:explode:screenBounds"
        @JvmField
        val DECELERATE_INTERPOLATOR: DecelerateInterpolator = DecelerateInterpolator()
        @JvmField
        val ACCELERATE_INTERPOLATOR: AccelerateInterpolator = AccelerateInterpolator()
    }

    init {
        pathMotion = PathMotion()
    }

    /**
     * Records the view's screen rectangle; for example, a 100x50 view at screen position (20,30)
     * gives Rect(20,30,120,80).
     */
    private fun captureValues(transitionValues: TransitionValues) {
        val view: View = transitionValues.view
        val position: IntArray = screenLocation
        view.getLocationOnScreen(position)
        val left: Int = position[0]
        val top: Int = position[1]
        val right: Int = left + view.width
        val bottom: Int = top + view.height
        transitionValues.values.put(PROPNAME_SCREEN_BOUNDS, Rect(left, top, right, bottom))
    }

    /**
     * Scratch buffer shared by captureValues, calculateEpicenterOffset and both animators.
     */
    val screenLocation = IntArray(2)

    override fun createAppearAnimator(
        sceneRoot: ViewGroup,
        view: View,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): ObjectAnimator? {
        if (endValues == null) {
            return null
        }
        val r = endValues.values[PROPNAME_SCREEN_BOUNDS] as Rect
        val endX: Float = view.translationX
        val endY: Float = view.translationY

        // This leaves the offset from the epicenter in screenLocation, so the view starts that far
        // out and decelerates back to its current translation.
        calculateEpicenterOffset(sceneRoot, r, screenLocation)
        val startX: Float = endX + screenLocation[0]
        val startY: Float = endY + screenLocation[1]
        return h_2.o(
            view, endValues, r.left, r.top, startX, startY, endX, endY,
            DECELERATE_INTERPOLATOR, this
        )
    }

    override fun createDisappearAnimator(
        sceneRoot: ViewGroup,
        view: View,
        startValues: TransitionValues?
    ): ObjectAnimator? {
        if (startValues == null) {
            return null
        }
        // left and top are read before the offsetTo below, so h_2.o still gets the captured
        // position.
        val r = startValues.values[PROPNAME_SCREEN_BOUNDS] as Rect
        val left: Int = r.left
        val top: Int = r.top
        val startX: Float = view.translationX
        val startY: Float = view.translationY
        val transitionPosition: IntArray? =
            startValues.view.getTag(R.id.transition_position) as IntArray?
        var endX: Float = startX
        var endY: Float = startY
        // A transition_position tag moves the end point. For example, r.left 100, tag x 40 and
        // startX 0 give endX -60, and r is shifted so the epicenter vector is measured from the
        // tagged spot.
        if (transitionPosition != null) {
            endX = startX + (transitionPosition.get(0) - r.left)
            endY = startY + (transitionPosition.get(1) - r.top)
            r.offsetTo(
                transitionPosition.get(0),
                transitionPosition.get(1)
            )
        }

        calculateEpicenterOffset(sceneRoot, r, screenLocation)
        val endX_: Float = endX + screenLocation[0]
        val endY_: Float = endY + screenLocation[1]
        return h_2.o(
            view, startValues, left, top, startX, startY, endX_, endY_,
            ACCELERATE_INTERPOLATOR, this
        )
    }

    /**
     * Writes to outLocation an offset that points from the epicenter through position's center,
     * with a length equal to the distance from the epicenter to the farthest corner of view. The
     * code reads left and top before it writes outLocation, so the same array can be passed for
     * both.
     */
    fun calculateEpicenterOffset(
        view: View,
        position: Rect,
        outLocation: IntArray
    ) {

        val viewLocation: IntArray = screenLocation
        view.getLocationOnScreen(viewLocation)

        val left: Int = viewLocation.get(0)
        val top: Int = viewLocation.get(1)

        var epicenterX: Int
        var epicenterY: Int
        val epicenter: Rect? = epicenterCallback?.computeBounds()
        // With no callback bounds, the epicenter is the center of view, shifted by its rounded
        // translation.
        if (epicenter == null) {
            epicenterX = left + view.width / 2 + Math.round(view.translationX)
            epicenterY = top + view.height / 2 + Math.round(view.translationY)
        } else {
            epicenterX = epicenter.centerX()
            epicenterY = epicenter.centerY()
        }

        val centerX: Int = position.centerX()
        val centerY: Int = position.centerY()
        var xVector: Float = (centerX - epicenterX).toFloat()
        var yVector: Float = (centerY - epicenterY).toFloat()
        if (xVector == 0f && yVector == 0f) {
            // Random direction when exactly at the epicenter.
            xVector = (Math.random() * 2).toFloat() - 1f
            yVector = (Math.random() * 2).toFloat() - 1f
        }
        // Scales the direction to unit length; for example, (30,40) becomes (0.6,0.8).
        val vectorDist: Float = Math.sqrt((xVector * xVector + yVector * yVector).toDouble()).toFloat()
        xVector /= vectorDist
        yVector /= vectorDist

        // For example, a 400x300 view with a centered epicenter gives 200 and 150, so the diagonal
        // is 250 and direction (1,0) yields (250,0).
        val l: Int = epicenterX - left
        val t: Int = epicenterY - top
        val maxDistance: Int = Math.max(l, view.width - l)
        val maxDist: Int = Math.max(t, view.height - t)
        val maxX: Float = maxDistance.toFloat()
        val maxY = maxDist.toFloat()
        val maxDist1: Float = Math.sqrt((maxX * maxX + maxY * maxY).toDouble()).toFloat()
        outLocation[0] = Math.round(maxDist1 * xVector)
        outLocation[1] = Math.round(maxDist1 * yVector)
    }

    /**
     * Start and end capture the same data, since the animators cast the bounds entry to Rect.
     */
    override fun captureStartValues(transitionValues: TransitionValues) {
        captureTransitionValues(transitionValues)
        captureValues(transitionValues)
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        captureTransitionValues(transitionValues)
        captureValues(transitionValues)
    }
}
