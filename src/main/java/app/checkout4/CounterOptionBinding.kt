package app.checkout4

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.google.android.material.imageview.ShapeableImageView
import com.robinhood.ticker.TickerView

/**
 * Views of layout rv_item_quantity_select_option under the names the view holders use; the inflated binding extends it.
 */
abstract class CounterOptionBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val counterTv: TickerView,
    @JvmField val image: ShapeableImageView,
    @JvmField val minusButton: AppCompatImageView,
    @JvmField val plusButton: ImageView,
    @JvmField val subtitleTv: DefaultFontTextView,
    @JvmField val title: DefaultFontTextView,
) : t1.a_2 {

    override fun a(): View = rootView

    override fun getRoot(): LinearLayout = rootView
}
