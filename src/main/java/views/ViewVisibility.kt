package views

import android.view.View

/** Removes the view from layout (GONE). */
fun View.gone() {
    visibility = View.GONE
}

/** Whether the view shows (VISIBLE); false removes it from layout (GONE). */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }
