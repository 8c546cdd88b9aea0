/*
 * Computes a horizontal target translation one scene-root width to the left or right of the view's
 * current translationX, with mode choosing the side.
 */
package app.transition2

import android.view.View
import android.view.ViewGroup
import kotlin.jvm.internal.h_2
import app.util.ViewUtils

/**
 * Horizontal slide target: [mode] picks the side, modes 1 and 3 follow the layout direction.
 */
class SlideDistance(val mode: Int): h_2(null) {
    override fun b(sceneRoot: ViewGroup, view: View): Float {
        // Modes 0 and 2 always go left and right. Modes 1 and 3 swap sides when ViewUtils reports
        // layout direction 1; for example, mode 1 with width 500 gives +500 in that case and -500
        // otherwise.
        return when (mode) {
            0 -> view.getTranslationX() - sceneRoot.width
            1 -> if (ViewUtils.getLayoutDirection(sceneRoot) == 1) view.getTranslationX() + sceneRoot.width else view.getTranslationX() - sceneRoot.width
            2 -> view.getTranslationX() + sceneRoot.width
            else -> if (ViewUtils.getLayoutDirection(sceneRoot) == 1) view.getTranslationX() - sceneRoot.width else view.translationX + sceneRoot.width
        }
    }
}
