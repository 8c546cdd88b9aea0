package app.checkout4

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.google.android.material.imageview.ShapeableImageView

/**
 * Views of layout rv_item_menu_item_oc2 under the names the view holders use; the inflated binding extends it.
 */
abstract class MenuItemOc2Binding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val backgroundIv: ImageView,
    @JvmField val basketQuantityTv: DefaultFontTextView,
    @JvmField val description: DefaultFontTextView,
    @JvmField val price: DefaultFontTextView,
    @JvmField val productImage: ShapeableImageView,
    @JvmField val tagsImagesList: LinearLayout,
    @JvmField val title: DefaultFontTextView,
) : t1.a_2 {

    override fun a(): View = rootView

    override fun getRoot(): ConstraintLayout = rootView
}
