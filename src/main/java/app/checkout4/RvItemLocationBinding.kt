package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout rv_item_location: one location row: name, address, distance and favourite mark.
 */
class RvItemLocationBinding(
    @JvmField val root: LinearLayout,
    @JvmField val addressTv: DefaultFontTextView,
    @JvmField val distanceContainer: LinearLayout,
    @JvmField val distanceIv: ImageView,
    @JvmField val distanceTv: DefaultFontTextView,
    @JvmField val favIv: ImageView,
    @JvmField val titleTv: DefaultFontTextView,
) : t1.a_2 {

    override fun a(): View = root

    override fun getRoot(): LinearLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): RvItemLocationBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RvItemLocationBinding {
            val root = inflater.inflate(R.layout.rv_item_location, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): RvItemLocationBinding {
            var id = R.id.addressTv
            run {
                val addressTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.distanceContainer
                val distanceContainer = ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@run
                id = R.id.distanceIv
                val distanceIv = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.distanceTv
                val distanceTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.favIv
                val favIv = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.titleTv
                val titleTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                return RvItemLocationBinding(rootView as LinearLayout, addressTv, distanceContainer, distanceIv, distanceTv, favIv, titleTv)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
