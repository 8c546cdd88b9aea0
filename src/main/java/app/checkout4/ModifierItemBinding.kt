package app.checkout4

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.elnono.base.ui.custom_views.DefaultFontTextView

/**
 * Views of layout rv_item_product_modifier under the names the view holders use; the inflated binding extends it.
 */
abstract class ModifierItemBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val chevronIv: ImageView,
    @JvmField val headerContainer: LinearLayout,
    @JvmField val optionsRv: RecyclerView,
    @JvmField val selectedLabelTv: DefaultFontTextView,
    @JvmField val selectedOptionsTv: DefaultFontTextView,
    @JvmField val title: DefaultFontTextView,
) : t1.a_2 {

    override fun a(): View = rootView

    override fun getRoot(): LinearLayout = rootView
}
