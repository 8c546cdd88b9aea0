package databinding

import app.checkout4.OrderTitleBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBindings
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout rv_order_detail_title_item (written like the generated binding).
 * The view holders name it by its base OrderTitleBinding, under the field names they use.
 */
class RvOrderDetailTitleItemBinding(
    rootView: CustomFontTextView,
    @JvmField val titleTv: CustomFontTextView,
) : OrderTitleBinding(rootView, titleTv) {

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): RvOrderDetailTitleItemBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RvOrderDetailTitleItemBinding {
            val root = inflater.inflate(R.layout.rv_order_detail_title_item, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): RvOrderDetailTitleItemBinding {
            return RvOrderDetailTitleItemBinding(rootView as CustomFontTextView, rootView as CustomFontTextView)
        }
    }
}
