package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.google.android.material.imageview.ShapeableImageView
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout rv_item_menu_item_oc2 (written like the generated binding).
 * The view holders name it by its base MenuItemOc2Binding, under the field names they use.
 */
class RvItemMenuItemOc2Binding(
    rootView: ConstraintLayout,
    backgroundIv: ImageView,
    basketQuantityTv: DefaultFontTextView,
    description: DefaultFontTextView,
    price: DefaultFontTextView,
    productImage: ShapeableImageView,
    tagsImagesList: LinearLayout,
    title: DefaultFontTextView,
) : MenuItemOc2Binding(rootView, backgroundIv, basketQuantityTv, description, price, productImage, tagsImagesList, title) {

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): RvItemMenuItemOc2Binding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RvItemMenuItemOc2Binding {
            val root = inflater.inflate(R.layout.rv_item_menu_item_oc2, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): RvItemMenuItemOc2Binding {
            var id = R.id.backgroundIv
            run {
                val backgroundIv = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.basketQuantityTv
                val basketQuantityTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.description
                val description = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.price
                val price = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.productImage
                val productImage = ViewBindings.findChildViewById<ShapeableImageView>(rootView, id) ?: return@run
                id = R.id.tagsImagesList
                val tagsImagesList = ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@run
                id = R.id.title
                val title = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                return RvItemMenuItemOc2Binding(rootView as ConstraintLayout, backgroundIv, basketQuantityTv, description, price, productImage, tagsImagesList, title)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
