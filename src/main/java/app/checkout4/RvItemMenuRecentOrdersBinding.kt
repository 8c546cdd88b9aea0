package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout rv_item_menu_recent_orders (written like the generated binding).
 * The view holders name it by its base RecentOrdersBinding, under the field names they use.
 */
class RvItemMenuRecentOrdersBinding(
    rootView: LinearLayout,
    addToBasketBtn: ImageButton,
    dateTv: DefaultFontTextView,
    priceTv: DefaultFontTextView,
    subtitleTv: DefaultFontTextView,
    titleTv: DefaultFontTextView,
) : RecentOrdersBinding(rootView, addToBasketBtn, dateTv, priceTv, subtitleTv, titleTv) {

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): RvItemMenuRecentOrdersBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RvItemMenuRecentOrdersBinding {
            val root = inflater.inflate(R.layout.rv_item_menu_recent_orders, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): RvItemMenuRecentOrdersBinding {
            var id = R.id.addToBasketBtn
            run {
                val addToBasketBtn = ViewBindings.findChildViewById<ImageButton>(rootView, id) ?: return@run
                id = R.id.dateTv
                val dateTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.priceTv
                val priceTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.subtitleTv
                val subtitleTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.titleTv
                val titleTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                return RvItemMenuRecentOrdersBinding(rootView as LinearLayout, addToBasketBtn, dateTv, priceTv, subtitleTv, titleTv)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
