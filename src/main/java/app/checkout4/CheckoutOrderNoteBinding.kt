package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout rv_item_checkout_order_note: one order note in the checkout.
 */
class CheckoutOrderNoteBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val divider: View,
    @JvmField val noteContentTv: DefaultFontTextView,
    @JvmField val noteTitleTv: DefaultFontTextView,
) : t1.a_2 {

    override fun a(): View = rootView

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): CheckoutOrderNoteBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CheckoutOrderNoteBinding {
            val root = inflater.inflate(R.layout.rv_item_checkout_order_note, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): CheckoutOrderNoteBinding {
            var id = R.id.divider
            run {
                val divider = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
                id = R.id.noteContentTv
                val noteContentTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.noteTitleTv
                val noteTitleTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                return CheckoutOrderNoteBinding(rootView as ConstraintLayout, divider, noteContentTv, noteTitleTv)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
