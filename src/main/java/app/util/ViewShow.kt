package app.util

import android.view.View

/** Shows the view (VISIBLE) or removes it from layout (GONE). */
fun View.show(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
