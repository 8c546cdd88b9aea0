/*
 * Creates the FragmentViewActiveOrderOc2Binding for the active order screen: invoke inflates
 * fragment_view_active_order_oc2, and bind collects its eight required child views, which
 * ActiveOrderFragment and ActiveOrderHandler later fill. If any of them is absent, bind throws
 * instead of returning a partial binding.
 */
package app.order.basket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.v4.BannerImageView
import app.checkout4.FragmentViewActiveOrderOc2Binding

object ActiveOrderBinder : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentViewActiveOrderOc2Binding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentViewActiveOrderOc2Binding {
        // The view is inflated unattached so parent only supplies layout params; it is added by
        // hand when attachToParent is true, which then needs a non-null parent.
        val rootView = inflater.inflate(R.layout.fragment_view_active_order_oc2, parent, false)
        if (attachToParent) parent!!.addView(rootView)
        return bind(rootView)
    }

    /**
     * Lookups run in the order bodyTv, directionsButton, headerContainer, itemsRv, locationIv,
     * locationTv, newOrderButton, titleTv, each nested inside the previous success.
     */
    private fun bind(rootView: View): FragmentViewActiveOrderOc2Binding {
        // Set by whichever lookup first returns null; it is never read while still 0, since the
        // all-found path returns from inside the nesting.
        var missingId = 0
        val id_bodyTv = R.id.bodyTv
        // A null result and a view of the wrong type fail differently: null is reported below,
        // while a view of another type under this id makes the cast throw ClassCastException.
        val bodyTv = hi.d_2.h(rootView, id_bodyTv) as DefaultFontTextView?
        if (bodyTv == null) {
            missingId = id_bodyTv
        } else {
            val id_directionsButton = R.id.directionsButton
            val directionsButton = hi.d_2.h(rootView, id_directionsButton) as PepperButton?
            if (directionsButton == null) {
                missingId = id_directionsButton
            } else {
                val id_headerContainer = R.id.headerContainer
                val headerContainer = hi.d_2.h(rootView, id_headerContainer) as MaterialCardView?
                if (headerContainer == null) {
                    missingId = id_headerContainer
                } else {
                    val id_itemsRv = R.id.itemsRv
                    val itemsRv = hi.d_2.h(rootView, id_itemsRv) as RecyclerView?
                    if (itemsRv == null) {
                        missingId = id_itemsRv
                    } else {
                        val id_locationIv = R.id.locationIv
                        val locationIv = hi.d_2.h(rootView, id_locationIv) as BannerImageView?
                        if (locationIv == null) {
                            missingId = id_locationIv
                        } else {
                            val id_locationTv = R.id.locationTv
                            val locationTv = hi.d_2.h(rootView, id_locationTv) as DefaultFontTextView?
                            if (locationTv == null) {
                                missingId = id_locationTv
                            } else {
                                val id_newOrderButton = R.id.newOrderButton
                                val newOrderButton = hi.d_2.h(rootView, id_newOrderButton) as PepperButton?
                                if (newOrderButton == null) {
                                    missingId = id_newOrderButton
                                } else {
                                    val id_titleTv = R.id.titleTv
                                    val titleTv = hi.d_2.h(rootView, id_titleTv) as DefaultFontTextView?
                                    if (titleTv == null) {
                                        missingId = id_titleTv
                                    } else {
                                        // The argument order must match the binding's constructor,
                                        // and the root must be a LinearLayout or the cast throws.
                                        return FragmentViewActiveOrderOc2Binding(
                                            rootView as LinearLayout,
                                            bodyTv,
                                            directionsButton,
                                             headerContainer,
                                             itemsRv,
                                             locationIv,
                                             locationTv,
                                             newOrderButton,
                                             titleTv
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if locationTv is missing, missingId holds R.id.locationTv and the message ends
        // with its full resource name; newOrderButton and titleTv were never looked up.
        val missingName: String = rootView.getResources().getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(missingName))
    }

}
