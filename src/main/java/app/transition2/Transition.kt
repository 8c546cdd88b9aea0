package app.transition2

import android.animation.Animator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.transition.TransitionValues
import androidx.transition.Visibility

/**
 * Base of the app's visibility transitions (inflated from transition XML with context and attributes):
 * a view that appears or disappears gets the animator that the subclass makes for it.
 */
abstract class Transition(context: Context?, attrs: AttributeSet?) : Visibility(context!!, attrs!!) {

    /** The path along which moving views travel. */
    var pathMotion: androidx.transition.PathMotion
        @JvmName("getTransitionPathMotion") get() = getPathMotion()
        @JvmName("setTransitionPathMotion") set(value) {
            setPathMotion(value)
        }

    /** Animator for a view that becomes visible; null for none. */
    abstract fun createAppearAnimator(
        sceneRoot: ViewGroup,
        view: View,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator?

    /** Animator for a view that goes away; null for none. */
    abstract fun createDisappearAnimator(
        sceneRoot: ViewGroup,
        view: View,
        startValues: TransitionValues?
    ): Animator?

    override fun onAppear(
        sceneRoot: ViewGroup,
        view: View,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator? = createAppearAnimator(sceneRoot, view, startValues, endValues)

    override fun onDisappear(
        sceneRoot: ViewGroup,
        view: View,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator? = createDisappearAnimator(sceneRoot, view, startValues)

    /** Captures what the visibility transition itself needs (visibility and parent). */
    fun captureTransitionValues(transitionValues: TransitionValues) {
        super.captureStartValues(transitionValues)
    }

    /** The epicenter that the callback gives for this transition. */
    fun androidx.transition.Transition.EpicenterCallback.computeBounds(): Rect? =
        onGetEpicenter(this@Transition)
}
