package views

import android.view.View

/** Removes the view from layout (GONE). */
fun View.gone() {
    visibility = View.GONE
}
