package extensions

import android.graphics.Color
import android.util.TypedValue
import android.view.View

/** The colour [color] ("#rrggbb", "#aarrggbb" or a colour name) stands for, or [default] when it is blank or malformed. */
fun parseColor(default: Int, color: String?): Int {
    if (color.isNullOrBlank()) return default
    return try {
        Color.parseColor(color.trim())
    } catch (e: IllegalArgumentException) {
        default
    }
}

/** Gives the view the theme's borderless ripple as its touch feedback. */
fun View.applyRipple() {
    val value = TypedValue()
    if (context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, value, true)) {
        setBackgroundResource(value.resourceId)
    }
    isClickable = true
    isFocusable = true
}
