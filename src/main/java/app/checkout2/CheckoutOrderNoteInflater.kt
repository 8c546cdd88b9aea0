/*
 * Builds the view binding for a checkout order-note row by inflating its layout, optionally adding
 * it to the container, and collecting the divider, note content and note title views. As an object
 * implementing the three-argument function type, it can be used as an inflate factory.
 */
package app.checkout2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.checkout4.CheckoutOrderNoteBinding
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView

object CheckoutOrderNoteInflater : (LayoutInflater, ViewGroup?, Boolean) -> CheckoutOrderNoteBinding {
    override fun invoke(layoutInflater: LayoutInflater, container: ViewGroup?, shouldAttachToParent: Boolean): CheckoutOrderNoteBinding {
        // Inflating without attaching lets the container supply layout params, and the attach is
        // done by hand below.
        val view = layoutInflater.inflate(R.layout.rv_item_checkout_order_note, container, false)
        if (shouldAttachToParent) {
            // This throws NullPointerException if shouldAttachToParent is true but container is
            // null.
            container!!.addView(view)
        }

        // The root must be a ConstraintLayout, and the divider is looked up as a plain View. Any
        // missing id throws with its resource name.
        return CheckoutOrderNoteBinding(
            view as ConstraintLayout,
            ViewBindings.findChildViewById<View>(view, R.id.divider) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.divider)}"),
            ViewBindings.findChildViewById<DefaultFontTextView>(view, R.id.noteContentTv) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.noteContentTv)}"),
            ViewBindings.findChildViewById<DefaultFontTextView>(view, R.id.noteTitleTv) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.noteTitleTv)}"),
        )
    }
}
