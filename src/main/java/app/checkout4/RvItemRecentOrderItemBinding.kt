package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout rv_item_recent_order_item (written like the generated binding).
 */
class RvItemRecentOrderItemBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val checkbox: CheckBox,
    @JvmField val divider: View,
    @JvmField val priceTv: DefaultFontTextView,
    @JvmField val productModifiersTv: DefaultFontTextView,
    @JvmField val productTitleTv: DefaultFontTextView,
    @JvmField val quantityTv: DefaultFontTextView,
) : t1.a_2 {
    @JvmField val b: CheckBox = checkbox
    @JvmField val c: View = divider
    @JvmField val d: DefaultFontTextView = priceTv
    @JvmField val e: DefaultFontTextView = productModifiersTv
    @JvmField val f: DefaultFontTextView = productTitleTv
    @JvmField val g: DefaultFontTextView = quantityTv

    override fun a(): View = rootView

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): RvItemRecentOrderItemBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RvItemRecentOrderItemBinding {
            val root = inflater.inflate(R.layout.rv_item_recent_order_item, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): RvItemRecentOrderItemBinding {
            var id = R.id.checkbox
            run {
                val checkbox = ViewBindings.findChildViewById<CheckBox>(rootView, id) ?: return@run
                id = R.id.divider
                val divider = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
                id = R.id.priceTv
                val priceTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.productModifiersTv
                val productModifiersTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.productTitleTv
                val productTitleTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.quantityTv
                val quantityTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                return RvItemRecentOrderItemBinding(rootView as LinearLayout, checkbox, divider, priceTv, productModifiersTv, productTitleTv, quantityTv)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
