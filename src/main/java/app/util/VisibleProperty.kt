package app.util

import android.view.View

/** Whether the view is shown; setting false removes it from the layout (GONE). */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }
