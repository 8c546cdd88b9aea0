package app.colors

import androidx.core.graphics.ColorUtils

/** Colour helpers. */
object Colors {
    /** [color] with its alpha set to [alpha] (0 transparent to 255 opaque). */
    @JvmStatic
    fun withAlpha(color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)
}
