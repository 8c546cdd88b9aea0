package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.google.android.material.imageview.ShapeableImageView
import com.gourmetburgerkitchen.app.R
import com.robinhood.ticker.TickerView

/**
 * View binding of layout rv_item_quantity_select_option (written like the generated binding).
 * The view holders name it by its base CounterOptionBinding, under the field names they use.
 */
class RvItemQuantitySelectOptionBinding(
    rootView: LinearLayout,
    counterTv: TickerView,
    image: ShapeableImageView,
    minusButton: AppCompatImageView,
    plusButton: ImageView,
    subtitleTv: DefaultFontTextView,
    title: DefaultFontTextView,
) : CounterOptionBinding(rootView, counterTv, image, minusButton, plusButton, subtitleTv, title) {

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): RvItemQuantitySelectOptionBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RvItemQuantitySelectOptionBinding {
            val root = inflater.inflate(R.layout.rv_item_quantity_select_option, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): RvItemQuantitySelectOptionBinding {
            var id = R.id.counterTv
            run {
                val counterTv = ViewBindings.findChildViewById<TickerView>(rootView, id) ?: return@run
                id = R.id.image
                val image = ViewBindings.findChildViewById<ShapeableImageView>(rootView, id) ?: return@run
                id = R.id.minusButton
                val minusButton = ViewBindings.findChildViewById<AppCompatImageView>(rootView, id) ?: return@run
                id = R.id.plusButton
                val plusButton = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.subtitleTv
                val subtitleTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.title
                val title = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                return RvItemQuantitySelectOptionBinding(rootView as LinearLayout, counterTv, image, minusButton, plusButton, subtitleTv, title)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
