package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout fragment_recent_order_items (written like the generated binding).
 */
class FragmentRecentOrderItemsBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val addToBasketBtn: PepperButton,
    @JvmField val buyNowBtn: PepperButton,
    @JvmField val itemsRv: RecyclerView,
    @JvmField val nutritionNoteTv: DefaultFontTextView,
    @JvmField val titleTv: CustomFontTextView,
) : t1.a_2 {

    override fun a(): View = rootView

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentRecentOrderItemsBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentRecentOrderItemsBinding {
            val root = inflater.inflate(R.layout.fragment_recent_order_items, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): FragmentRecentOrderItemsBinding {
            var id = R.id.addToBasketBtn
            run {
                val addToBasketBtn = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: return@run
                id = R.id.buyNowBtn
                val buyNowBtn = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: return@run
                id = R.id.itemsRv
                val itemsRv = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
                id = R.id.nutritionNoteTv
                val nutritionNoteTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.titleTv
                val titleTv = ViewBindings.findChildViewById<CustomFontTextView>(rootView, id) ?: return@run
                return FragmentRecentOrderItemsBinding(rootView as LinearLayout, addToBasketBtn, buyNowBtn, itemsRv, nutritionNoteTv, titleTv)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
