/*
 * Builds the FragmentNativeBinding for the native content screen: invoke inflates fragment_native,
 * and bind looks up each required child view, returning the binding only when all six are found. A
 * missing view ends the lookup and raises an error naming its resource.
 */
package app.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.card.MaterialCardView
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.v4.BannerImageView
import app.checkout4.FragmentNativeBinding

object NativeFragmentBinder : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentNativeBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentNativeBinding {
        // The view is inflated unattached so parent only supplies layout params, then added by
        // hand; when attachToParent is true, parent must not be null or the !! throws.
        val rootView = inflater.inflate(R.layout.fragment_native, parent, false)
        if (attachToParent) parent!!.addView(rootView)
        return bind(rootView)
    }

    private fun bind(rootView: View): FragmentNativeBinding {
        // Stays 0 only if every view is found, and in that case the method has already returned;
        // every failing branch overwrites it.
        var missingId: Int = 0
        val id_actionBtn = R.id.actionBtn
        // Views are looked up in a fixed order, and a null result stops the chain, so only the
        // first missing id is reported; for example, if bodyTv is absent, headerTv and the rest
        // are never looked up.
        val actionBtn = hi.d_2.h(rootView, id_actionBtn) as PepperButton?
        if (actionBtn == null) {
            missingId = id_actionBtn
        } else {
            val id_bodyTv = R.id.bodyTv
            val bodyTv = hi.d_2.h(rootView, id_bodyTv) as DefaultFontTextView?
            if (bodyTv == null) {
                missingId = id_bodyTv
            } else {
                val id_headerTv = R.id.headerTv
                val headerTv = hi.d_2.h(rootView, id_headerTv) as DefaultFontTextView?
                if (headerTv == null) {
                    missingId = id_headerTv
                } else {
                    val id_image = R.id.image
                    val image = hi.d_2.h(rootView, id_image) as BannerImageView?
                    if (image == null) {
                        missingId = id_image
                    } else {
                        val id_imageViewContainer = R.id.imageViewContainer
                        val imageViewContainer = hi.d_2.h(rootView, id_imageViewContainer) as MaterialCardView?
                        if (imageViewContainer == null) {
                            missingId = id_imageViewContainer
                        } else {
                            val id_subtitleTv = R.id.subtitleTv
                            val subtitleTv = hi.d_2.h(rootView, id_subtitleTv) as DefaultFontTextView?
                            if (subtitleTv == null) {
                                missingId = id_subtitleTv
                            } else {
                                // The root view must be a LinearLayout, or this cast throws
                                // ClassCastException.
                                return FragmentNativeBinding(
                                    rootView as LinearLayout,
                                    actionBtn,
                                     bodyTv,
                                     headerTv,
                                     image,
                                     imageViewContainer,
                                     subtitleTv
                                )
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        val missingName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $missingName")
    }

}
