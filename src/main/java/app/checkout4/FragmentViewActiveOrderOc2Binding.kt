package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.v4.BannerImageView
import com.google.android.material.card.MaterialCardView
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout fragment_view_active_order_oc2 (written like the generated binding).
 */
class FragmentViewActiveOrderOc2Binding(
    @JvmField val rootView: LinearLayout,
    @JvmField val bodyTv: DefaultFontTextView,
    @JvmField val directionsButton: PepperButton,
    @JvmField val headerContainer: MaterialCardView,
    @JvmField val itemsRv: RecyclerView,
    @JvmField val locationIv: BannerImageView,
    @JvmField val locationTv: DefaultFontTextView,
    @JvmField val newOrderButton: PepperButton,
    @JvmField val titleTv: DefaultFontTextView,
) : t1.a_2 {

    override fun a(): View = rootView

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentViewActiveOrderOc2Binding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentViewActiveOrderOc2Binding {
            val root = inflater.inflate(R.layout.fragment_view_active_order_oc2, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): FragmentViewActiveOrderOc2Binding {
            var id = R.id.bodyTv
            run {
                val bodyTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.directionsButton
                val directionsButton = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: return@run
                id = R.id.headerContainer
                val headerContainer = ViewBindings.findChildViewById<MaterialCardView>(rootView, id) ?: return@run
                id = R.id.itemsRv
                val itemsRv = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
                id = R.id.locationIv
                val locationIv = ViewBindings.findChildViewById<BannerImageView>(rootView, id) ?: return@run
                id = R.id.locationTv
                val locationTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.newOrderButton
                val newOrderButton = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: return@run
                id = R.id.titleTv
                val titleTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                return FragmentViewActiveOrderOc2Binding(rootView as LinearLayout, bodyTv, directionsButton, headerContainer, itemsRv, locationIv, locationTv, newOrderButton, titleTv)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
