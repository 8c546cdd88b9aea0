package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout rv_item_time_slot (written like the generated binding).
 * The view holders name it by its base TitleItemBinding, under the field names they use.
 */
class RvItemTimeSlotBinding(
    rootView: FrameLayout,
    titleTextView: DefaultFontTextView,
) : TitleItemBinding(rootView, titleTextView) {

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): RvItemTimeSlotBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RvItemTimeSlotBinding {
            val root = inflater.inflate(R.layout.rv_item_time_slot, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): RvItemTimeSlotBinding {
            var id = R.id.titleTextView
            run {
                val titleTextView = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                return RvItemTimeSlotBinding(rootView as FrameLayout, titleTextView)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
