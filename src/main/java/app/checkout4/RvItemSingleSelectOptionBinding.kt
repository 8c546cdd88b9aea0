package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.google.android.material.imageview.ShapeableImageView
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout rv_item_single_select_option (written like the generated binding).
 * The view holders name it by its base RadioOptionBinding, under the field names they use.
 */
class RvItemSingleSelectOptionBinding(
    rootView: LinearLayout,
    checkBox: RadioButton,
    image: ShapeableImageView,
    subtitleTv: DefaultFontTextView,
    title: DefaultFontTextView,
) : RadioOptionBinding(rootView, checkBox, image, subtitleTv, title) {

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): RvItemSingleSelectOptionBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RvItemSingleSelectOptionBinding {
            val root = inflater.inflate(R.layout.rv_item_single_select_option, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): RvItemSingleSelectOptionBinding {
            var id = R.id.checkBox
            run {
                val checkBox = ViewBindings.findChildViewById<RadioButton>(rootView, id) ?: return@run
                id = R.id.image
                val image = ViewBindings.findChildViewById<ShapeableImageView>(rootView, id) ?: return@run
                id = R.id.subtitleTv
                val subtitleTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.title
                val title = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                return RvItemSingleSelectOptionBinding(rootView as LinearLayout, checkBox, image, subtitleTv, title)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
