package colors

import androidx.core.graphics.ColorUtils

object ColorMixer {
    /** [first] and [second] blended, [ratio] (0..1) of the way from [second] to [first]. */
    @JvmStatic
    fun mix(ratio: Float, first: Int, second: Int): Int = ColorUtils.blendARGB(second, first, ratio)
}
