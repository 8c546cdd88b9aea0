package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout rv_item_location_picker: one store row of the location picker: name, open state, distance, favourite, directions and call.
 */
class RvItemLocationPickerBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val arrowIv: ImageView,
    @JvmField val callBtn: DefaultFontTextView,
    @JvmField val directionsBtn: DefaultFontTextView,
    @JvmField val distanceIv: ImageView,
    @JvmField val distanceTv: DefaultFontTextView,
    @JvmField val favIv: ImageView,
    @JvmField val openStateTv: DefaultFontTextView,
    @JvmField val titleTv: CustomFontTextView,
) : t1.a_2 {

    override fun a(): View = root

    override fun getRoot(): ConstraintLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): RvItemLocationPickerBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RvItemLocationPickerBinding {
            val root = inflater.inflate(R.layout.rv_item_location_picker, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): RvItemLocationPickerBinding {
            var id = R.id.arrowIv
            run {
                val arrowIv = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.callBtn
                val callBtn = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.directionsBtn
                val directionsBtn = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.distanceBottomBarrier
                ViewBindings.findChildViewById<Barrier>(rootView, id) ?: return@run
                id = R.id.distanceIv
                val distanceIv = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.distanceTv
                val distanceTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.favIv
                val favIv = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.openStateTv
                val openStateTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.rightBarrier
                ViewBindings.findChildViewById<Barrier>(rootView, id) ?: return@run
                id = R.id.titleTv
                val titleTv = ViewBindings.findChildViewById<CustomFontTextView>(rootView, id) ?: return@run
                return RvItemLocationPickerBinding(rootView as ConstraintLayout, arrowIv, callBtn, directionsBtn, distanceIv, distanceTv, favIv, openStateTv, titleTv)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
