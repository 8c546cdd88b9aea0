package app.checkout4

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.google.android.material.imageview.ShapeableImageView

/**
 * Views of layout rv_item_multi_select_option under the names the view holders use; the inflated binding extends it.
 */
abstract class CheckboxOptionBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val checkBox: AppCompatCheckBox,
    @JvmField val image: ShapeableImageView,
    @JvmField val subtitleTv: DefaultFontTextView,
    @JvmField val title: DefaultFontTextView,
) : t1.a_2 {

    override fun a(): View = rootView

    override fun getRoot(): LinearLayout = rootView
}
