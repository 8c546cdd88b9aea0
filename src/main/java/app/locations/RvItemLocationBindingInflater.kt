/*
 * Inflates the location row layout and binds its six required child views (address, distance
 * container, distance icon and text, favourite icon and title) into an RvItemLocationBinding.
 * Attachment to the parent happens by hand after a detached inflate, and any absent view stops
 * binding with a NullPointerException naming its resource.
 */
package app.locations

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView
import app.checkout4.RvItemLocationBinding

object RvItemLocationBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> RvItemLocationBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): RvItemLocationBinding {
        val view = inflater.inflate(R.layout.rv_item_location, parent, false)
        // With attachToParent true and a null parent the !! throws; with false the parent only
        // lends layout parameters to the inflate call.
        if(attachToParent) {
            parent!!.addView(view)
        }
        return view.run {
            val addressTv = ViewBindings.findChildViewById<DefaultFontTextView>(this, R.id.addressTv)
            val distanceContainer = ViewBindings.findChildViewById<LinearLayout>(this, R.id.distanceContainer)
            val distanceIv = ViewBindings.findChildViewById<ImageView>(this, R.id.distanceIv)
            val distanceTv = ViewBindings.findChildViewById<DefaultFontTextView>(this, R.id.distanceTv)
            val favIv = ViewBindings.findChildViewById<ImageView>(this, R.id.favIv)
            val titleTv = ViewBindings.findChildViewById<DefaultFontTextView>(this, R.id.titleTv)

            if (!(
                    addressTv == null ||
                    distanceContainer == null ||
                    distanceIv == null ||
                    distanceTv == null ||
                    favIv == null ||
                    titleTv == null
                    )
            ) {
                // The row's root must be a LinearLayout; the cast throws ClassCastException
                // otherwise.
                RvItemLocationBinding(
                    this as LinearLayout,
                    addressTv,
                    distanceContainer,
                    distanceIv,
                    distanceTv,
                    favIv,
                    titleTv
                )

            }
            else {
                // The first view in declaration order that is missing is reported
                val missingId = listOf(
                    R.id.addressTv,
                    R.id.distanceContainer,
                    R.id.distanceIv,
                    R.id.distanceTv,
                    R.id.favIv,
                    R.id.titleTv
                ).find {
                    // Checks proceed in list order, so when distanceIv and favIv are both absent
                    // the message names distanceIv.
                    ViewBindings.findChildViewById<View>(view, it) == null

                }.let {
                    // find cannot return null here, since this branch runs only after some lookup
                    // gave null.
                    view.resources.getResourceName(it!!)

                }

                // The message is the fixed prefix followed by the resource name from
                // getResourceName.
                throw NullPointerException("Missing required view with ID: "
                        .plus(missingId))
            }
        }
    }
}
