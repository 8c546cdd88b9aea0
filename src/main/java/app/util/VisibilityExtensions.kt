package app.util

import android.view.View
import android.view.ViewGroup

/** Shows the view when [visible], else removes it from the layout. */
fun View.toggleVisibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Whether exactly one of the group's children is visible. */
fun ViewGroup.hasOnlyOneChildVisible(): Boolean =
    (0 until childCount).count { getChildAt(it).visibility == View.VISIBLE } == 1
