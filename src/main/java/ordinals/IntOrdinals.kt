package ordinals

import util.ArrayHelper

/** The ordinal of an int-coded enum value (1-based code, 0-based ordinal), as [ArrayHelper.ordinal]. */
fun Int.toIndex(): Int = ArrayHelper.ordinal(this)
