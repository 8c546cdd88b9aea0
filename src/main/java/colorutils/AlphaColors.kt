package colorutils

import androidx.core.graphics.ColorUtils

/** Colour helpers. */
object AlphaColors {
    /** [color] with its alpha replaced by [alpha] (0..255). */
    @JvmStatic
    fun withAlpha(color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)
}
