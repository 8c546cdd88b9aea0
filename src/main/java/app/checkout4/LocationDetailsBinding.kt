package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.GrayscaleImageView
import com.elnono.tenants.tenantname.ui.customViews.StaredButton
import com.elnono.tenants.tenantname.ui.customViews.v4.BannerImageView
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.card.MaterialCardView
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout fragment_locations_details: one location's image, favourite and share buttons, address, description, contacts, directions and social links.
 */
class LocationDetailsBinding(
    @JvmField val root: ScrollView,
    @JvmField val address: DefaultFontTextView,
    @JvmField val buttons: LinearLayout,
    @JvmField val citymapper: ImageView,
    @JvmField val description: DefaultFontTextView,
    @JvmField val descriptionShowMoreText: AppCompatTextView,
    @JvmField val directions: PepperButton,
    @JvmField val email: DefaultFontTextView,
    @JvmField val facebook: ImageView,
    @JvmField val favouritesToggle: StaredButton,
    @JvmField val foursquare: GrayscaleImageView,
    @JvmField val hailo: GrayscaleImageView,
    @JvmField val imageView: BannerImageView,
    @JvmField val imageViewContainer: MaterialCardView,
    @JvmField val instagram: ImageView,
    @JvmField val share: AppCompatImageView,
    @JvmField val telephone: DefaultFontTextView,
    @JvmField val twitter: ImageView,
    @JvmField val uber: ImageView,
) : t1.a_2 {

    override fun a(): View = root

    override fun getRoot(): ScrollView = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): LocationDetailsBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LocationDetailsBinding {
            val root = inflater.inflate(R.layout.fragment_locations_details, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): LocationDetailsBinding {
            var id = R.id.address
            run {
                val address = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.buttons
                val buttons = ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@run
                id = R.id.citymapper
                val citymapper = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.description
                val description = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.descriptionShowMoreText
                val descriptionShowMoreText = ViewBindings.findChildViewById<AppCompatTextView>(rootView, id) ?: return@run
                id = R.id.directions
                val directions = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: return@run
                id = R.id.email
                val email = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.facebook
                val facebook = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.favouritesToggle
                val favouritesToggle = ViewBindings.findChildViewById<StaredButton>(rootView, id) ?: return@run
                id = R.id.foursquare
                val foursquare = ViewBindings.findChildViewById<GrayscaleImageView>(rootView, id) ?: return@run
                id = R.id.hailo
                val hailo = ViewBindings.findChildViewById<GrayscaleImageView>(rootView, id) ?: return@run
                id = R.id.imageView
                val imageView = ViewBindings.findChildViewById<BannerImageView>(rootView, id) ?: return@run
                id = R.id.imageViewContainer
                val imageViewContainer = ViewBindings.findChildViewById<MaterialCardView>(rootView, id) ?: return@run
                id = R.id.instagram
                val instagram = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.linksLayout
                ViewBindings.findChildViewById<FlexboxLayout>(rootView, id) ?: return@run
                id = R.id.share
                val share = ViewBindings.findChildViewById<AppCompatImageView>(rootView, id) ?: return@run
                id = R.id.telephone
                val telephone = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.twitter
                val twitter = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.uber
                val uber = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                return LocationDetailsBinding(rootView as ScrollView, address, buttons, citymapper, description, descriptionShowMoreText, directions, email, facebook, favouritesToggle, foursquare, hailo, imageView, imageViewContainer, instagram, share, telephone, twitter, uber)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
