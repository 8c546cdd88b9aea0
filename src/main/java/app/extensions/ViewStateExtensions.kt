package app.extensions

import android.content.res.ColorStateList
import android.view.View

/** Shows the view when [visible], else removes it from the layout (GONE). */
fun View.hide(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** A colour state list from (state set, colour) pairs, matched in order (an empty set matches any state). */
fun Array<Pair<IntArray, Int>>.toStateColorList(): ColorStateList =
    ColorStateList(map { it.first }.toTypedArray(), map { it.second }.toIntArray())
