/*
 * Inflates the locations dialog layout and binds its five required child views into a
 * DialogLocationsBinding, throwing when any of them is absent. The view is always inflated
 * detached and only added to the parent by hand, so the returned root is the inflated layout
 * rather than the parent.
 */
package app.locations

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.checkout4.DialogLocationsBinding
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton

object DialogLocationsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogLocationsBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): DialogLocationsBinding {
        val view = inflater.inflate(R.layout.dialog_locations, parent, false)
        // If attachToParent is true, parent must be non-null, or the !! throws
        // NullPointerException.
        if(attachToParent) {
            parent!!.addView(view)
        }
        return view.run {
            val bodyTv = ViewBindings.findChildViewById<DefaultFontTextView>(this, R.id.bodyTv)
            val cancelBtn = ViewBindings.findChildViewById<PepperButton>(this, R.id.cancelBtn)
            val locationsRv = ViewBindings.findChildViewById<RecyclerView>(this, R.id.locationsRv)
            val pickAnotherBtn = ViewBindings.findChildViewById<PepperButton>(this, R.id.pickAnotherBtn)
            val titleTv = ViewBindings.findChildViewById<DefaultFontTextView>(this, R.id.titleTv)

            if (!(
                    bodyTv == null ||
                    cancelBtn == null ||
                    locationsRv == null ||
                    pickAnotherBtn == null ||
                    titleTv == null
                    )
            ) {
                // The root is cast to LinearLayout, so a layout whose root is another type fails
                // here with ClassCastException.
                DialogLocationsBinding(
                    this as LinearLayout,
                    bodyTv,
                    cancelBtn,
                    locationsRv,
                    pickAnotherBtn,
                    titleTv
                )

            }
            else {
                // The first view in declaration order that is missing is reported
                val missingId = listOf(
                    R.id.bodyTv,
                    R.id.cancelBtn,
                    R.id.locationsRv,
                    R.id.pickAnotherBtn,
                    R.id.titleTv
                ).find {
                    // Each ID is looked up again to learn which one failed; for example, if only
                    // cancelBtn and titleTv are missing, cancelBtn is found first and named.
                    ViewBindings.findChildViewById<View>(view, it) == null

                }.let {
                    // This branch runs only when some lookup gave null, so find returns an ID and
                    // the !! holds; getResourceName gives the full package:type/name form for the
                    // message.
                    view.resources.getResourceName(it!!)

                }

                throw NullPointerException("Missing required view with ID: "
                        .plus(missingId))
            }
        }
    }
}
