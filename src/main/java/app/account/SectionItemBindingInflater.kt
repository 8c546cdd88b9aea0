/*
 * Builds the binding for one account section row by inflating its layout and attaching it to root
 * only when asked.
 */
package app.account

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView
import app.checkout4.DualTextBinding

/**
 * View-binding inflater for rv_item_account_section.xml, whose root is a single text view.
 */
object SectionItemBindingInflater {
    fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): DualTextBinding {
        val layout = R.layout.rv_item_account_section
        val view = inflater.inflate(layout, root, false)

        if (attachToRoot) {
            root!!.addView(view)
        }

        if (view == null) {
            throw NullPointerException("rootView")
        }
        // The root is the row's only view, so it fills both text slots of DualTextBinding; a root
        // of another class throws ClassCastException.
        val textView = view as DefaultFontTextView

        return DualTextBinding(textView, textView)
    }
}
