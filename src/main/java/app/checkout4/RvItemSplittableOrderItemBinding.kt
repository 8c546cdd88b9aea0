package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout rv_item_splittable_order_item: one order item of a split bill (name,
 * modifiers, price, the paying user's avatar and a progress bar).
 */
class RvItemSplittableOrderItemBinding(
    @JvmField val root: LinearLayout,
    @JvmField val priceTv: TextView,
    @JvmField val productModifiersTv: TextView,
    @JvmField val productNameTv: TextView,
    @JvmField val progressBar: ProgressBar,
    @JvmField val userIv: ImageView,
) : t1.a_2 {

    override fun a(): View = root

    override fun getRoot(): LinearLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): RvItemSplittableOrderItemBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RvItemSplittableOrderItemBinding {
            val root = inflater.inflate(R.layout.rv_item_splittable_order_item, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): RvItemSplittableOrderItemBinding {
            var id = R.id.priceTv
            val priceTv = ViewBindings.findChildViewById<TextView>(rootView, id)
            if (priceTv != null) {
                id = R.id.productModifiersTv
                val productModifiersTv = ViewBindings.findChildViewById<TextView>(rootView, id)
                if (productModifiersTv != null) {
                    id = R.id.productNameTv
                    val productNameTv = ViewBindings.findChildViewById<TextView>(rootView, id)
                    if (productNameTv != null) {
                        id = R.id.progressBar
                        val progressBar = ViewBindings.findChildViewById<ProgressBar>(rootView, id)
                        if (progressBar != null) {
                            id = R.id.userIv
                            val userIv = ViewBindings.findChildViewById<ImageView>(rootView, id)
                            if (userIv != null) {
                                return RvItemSplittableOrderItemBinding(rootView as LinearLayout, priceTv, productModifiersTv, productNameTv, progressBar, userIv)
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
