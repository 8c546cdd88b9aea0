/*
 * Builds a LocationDetailsBinding by inflating the location details layout and finding each
 * required child view by id in a fixed order. Each lookup is nested inside the previous one's let,
 * and missingId is set just before each lookup. When a findViewById returns null, the rest of the
 * chain is skipped and missingId still names the id that failed. The binding is returned only when
 * all nineteen lookups succeed; otherwise the code falls through to a NullPointerException naming
 * the missing resource.
 */
package app.locations.details

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.checkout4.LocationDetailsBinding
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.card.MaterialCardView
import com.gourmetburgerkitchen.app.R
import com.gourmetburgerkitchen.app.R.id as ViewIds
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.GrayscaleImageView
import com.elnono.tenants.tenantname.ui.customViews.StaredButton
import com.elnono.tenants.tenantname.ui.customViews.v4.BannerImageView

/**
 * As a Function3 of inflater, optional parent and attach flag, this object can be passed wherever
 * a binding-inflating function is expected, such as the fragment's bindingInflater.
 */
object LocationDetailsInflater : Function3<LayoutInflater, ViewGroup?, Boolean, LocationDetailsBinding> {
    /**
     * The result always wraps a newly inflated view tree; nothing is cached between calls.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): LocationDetailsBinding {
        // Inflating with attachToParent false makes inflate return the new root view itself rather
        // than the parent. The root is then added by hand only when asked.
        val root = inflater.inflate(R.layout.fragment_locations_details, parent, false)
        if (attachToParent) {
            // Precondition: attachToParent true with a null parent throws a NullPointerException
            // here, before any view lookup.
            parent!!.addView(root)
        }
        // missingId starts at the first id looked up. Each nested step moves it forward before
        // searching, so it always names the lookup in progress.
        var missingId = ViewIds.address
        root.findViewById<DefaultFontTextView>(missingId)?.let { address ->
            missingId = ViewIds.buttons
            // Each lookup runs only after every earlier one succeeded, so the first absent id in
            // this order is the one reported.
            root.findViewById<LinearLayout>(missingId)?.let { buttons ->
                missingId = ViewIds.citymapper
                root.findViewById<ImageView>(missingId)?.let { citymapper ->
                    missingId = ViewIds.description
                    root.findViewById<DefaultFontTextView>(missingId)?.let { description ->
                        missingId = ViewIds.descriptionShowMoreText
                        // The type argument only states the expected class. findViewById returns
                        // null only when the id is absent from the tree.
                        root.findViewById<AppCompatTextView>(missingId)?.let { descriptionShowMoreText ->
                            missingId = ViewIds.directions
                            root.findViewById<PepperButton>(missingId)?.let { directions ->
                                missingId = ViewIds.email
                                root.findViewById<DefaultFontTextView>(missingId)?.let { email ->
                                    missingId = ViewIds.facebook
                                    root.findViewById<ImageView>(missingId)?.let { facebook ->
                                        missingId = ViewIds.favouritesToggle
                                        // favouritesToggle is found as StaredButton, the type the
                                        // fragment styles and sets isStar on.
                                        root.findViewById<StaredButton>(missingId)?.let { favouritesToggle ->
                                            missingId = ViewIds.foursquare
                                            // foursquare and hailo are looked up as
                                            // GrayscaleImageView, while the other social icons use
                                            // plain ImageView.
                                            root.findViewById<GrayscaleImageView>(missingId)
                                                ?.let { foursquare ->
                                                    missingId = ViewIds.hailo
                                                    root.findViewById<GrayscaleImageView>(missingId)
                                                        ?.let { hailo ->
                                                            missingId = ViewIds.imageView
                                                            root.findViewById<BannerImageView>(missingId)
                                                                ?.let { imageView ->
                                                                    missingId =
                                                                            ViewIds.imageViewContainer
                                                                    // imageViewContainer must be a MaterialCardView,
                                                                    // which the fragment passes to styleCard.
                                                                    root.findViewById<MaterialCardView>(
                                                                        missingId
                                                                    )?.let { imageViewContainer ->
                                                                        missingId = ViewIds.instagram
                                                                        root.findViewById<ImageView>(
                                                                            missingId
                                                                        )?.let { instagram ->
                                                                            missingId = ViewIds.linksLayout
                                                                            // linksLayout is required as well, so a layout
                                                                            // without it fails with its id named, like any other
                                                                            // missing view.
                                                                            root.findViewById<FlexboxLayout>(
                                                                                missingId
                                                                            )?.let { linksLayout ->
                                                                                missingId = ViewIds.share
                                                                                root.findViewById<AppCompatImageView>(
                                                                                    missingId
                                                                                )?.let { share ->
                                                                                    missingId = ViewIds.telephone
                                                                                    root.findViewById<DefaultFontTextView>(
                                                                                        missingId
                                                                                    )?.let { telephone ->
                                                                                        missingId = ViewIds.twitter
                                                                                        // Only twitter and uber remain after this point.
                                                                                        // Reaching the innermost let means every required
                                                                                        // view was found.
                                                                                        root.findViewById<ImageView>(
                                                                                            missingId
                                                                                        )?.let { twitter ->
                                                                                            missingId = ViewIds.uber
                                                                                            // The root is cast to ScrollView when the binding is
                                                                                            // built, so a layout whose root is another class
                                                                                            // throws ClassCastException here rather than the
                                                                                            // NullPointerException below.
                                                                                            root.findViewById<ImageView>(
                                                                                                missingId
                                                                                            )?.let { uber ->
                                                                                                return LocationDetailsBinding(
                                                                                                    root as ScrollView,
                                                                                                    address,
                                                                                                    buttons,
                                                                                                    citymapper,
                                                                                                    description,
                                                                                                    descriptionShowMoreText,
                                                                                                    directions,
                                                                                                    email,
                                                                                                    facebook,
                                                                                                    favouritesToggle,
                                                                                                    foursquare,
                                                                                                    hailo,
                                                                                                    imageView,
                                                                                                    imageViewContainer,
                                                                                                    instagram,
                                                                                                    share,
                                                                                                    telephone,
                                                                                                    twitter,
                                                                                                    uber
                                                                                                )
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                        }
                                                }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, because full success returns early.
        // getResourceName turns missingId into its full resource name for the message.
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(missingId)))
    }
}
