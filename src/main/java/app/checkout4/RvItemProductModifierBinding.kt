package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout rv_item_product_modifier (written like the generated binding).
 * The view holders name it by its base ModifierItemBinding, under the field names they use.
 */
class RvItemProductModifierBinding(
    rootView: LinearLayout,
    chevronIv: ImageView,
    headerContainer: LinearLayout,
    optionsRv: RecyclerView,
    selectedLabelTv: DefaultFontTextView,
    selectedOptionsTv: DefaultFontTextView,
    title: DefaultFontTextView,
) : ModifierItemBinding(rootView, chevronIv, headerContainer, optionsRv, selectedLabelTv, selectedOptionsTv, title) {

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): RvItemProductModifierBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RvItemProductModifierBinding {
            val root = inflater.inflate(R.layout.rv_item_product_modifier, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): RvItemProductModifierBinding {
            var id = R.id.chevronIv
            run {
                val chevronIv = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.headerContainer
                val headerContainer = ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@run
                id = R.id.optionsRv
                val optionsRv = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
                id = R.id.selectedLabelTv
                val selectedLabelTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.selectedOptionsTv
                val selectedOptionsTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.title
                val title = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                return RvItemProductModifierBinding(rootView as LinearLayout, chevronIv, headerContainer, optionsRv, selectedLabelTv, selectedOptionsTv, title)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
