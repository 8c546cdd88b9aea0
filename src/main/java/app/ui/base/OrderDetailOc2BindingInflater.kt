/*
 * Builds the view binding for the order detail layout. invoke inflates the layout without
 * attaching it, adds it to the parent when asked, then hands the root to bind. bind looks up each
 * required child by id, and missingView throws a NullPointerException naming the missing resource.
 * A layout that drops one of these ids therefore fails at inflation, not at first use. The
 * fragment supplies this object as its bindingInflater.
 */
package app.ui.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.checkout4.FragmentViewOrderDetailOc2Binding
import com.google.android.material.card.MaterialCardView
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.v4.BannerImageView

internal object OrderDetailOc2BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentViewOrderDetailOc2Binding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentViewOrderDetailOc2Binding {
        // Inflating with attachToRoot false lets the branch below attach the view at most once.
        val root = p1.inflate(R.layout.fragment_view_order_detail_oc2, p2, false)
        if (p3) {
            // A true p3 with a null parent fails here on the non-null assertion.
            p2!!.addView(root)
        }
        return bind(root)
    }

    fun bind(rootView: View): FragmentViewOrderDetailOc2Binding {
        val id = R.id.bodyTv
        val bodyTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id)
            ?: throw missingView(rootView, id)
        val id1 = R.id.headerContainer
        val headerContainer = ViewBindings.findChildViewById<MaterialCardView>(rootView, id1)
            ?: throw missingView(rootView, id1)
        val id2 = R.id.itemsRvDetails
        val itemsRvDetails = ViewBindings.findChildViewById<RecyclerView>(rootView, id2)
            ?: throw missingView(rootView, id2)
        val id3 = R.id.itemsRvPayments
        val itemsRvPayments = ViewBindings.findChildViewById<RecyclerView>(rootView, id3)
            ?: throw missingView(rootView, id3)
        val id4 = R.id.locationIv
        val locationIv = ViewBindings.findChildViewById<BannerImageView>(rootView, id4)
            ?: throw missingView(rootView, id4)
        val id5 = R.id.materialCardContainerDetails
        val materialCardContainerDetails = ViewBindings.findChildViewById<MaterialCardView>(rootView, id5)
            ?: throw missingView(rootView, id5)
        val id6 = R.id.materialCardContainerPayments
        val materialCardContainerPayments = ViewBindings.findChildViewById<MaterialCardView>(rootView, id6)
            ?: throw missingView(rootView, id6)
        // The scroll view must exist in the layout even though it is not passed to the binding.
        val id7 = R.id.nestedScrollView
        // Only checked for presence; the binding does not hold it.
        val nestedScrollView = ViewBindings.findChildViewById<NestedScrollView>(rootView, id7)
            ?: throw missingView(rootView, id7)
        val id8 = R.id.resend_receipt_btn
        val resendReceiptBtn = ViewBindings.findChildViewById<PepperButton>(rootView, id8)
            ?: throw missingView(rootView, id8)
        val id9 = R.id.titleTv
        val titleTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id9)
            ?: throw missingView(rootView, id9)
        // The root view must be a FrameLayout, or this cast throws.
        return FragmentViewOrderDetailOc2Binding(rootView as FrameLayout, bodyTv, headerContainer, itemsRvDetails, itemsRvPayments, locationIv, materialCardContainerDetails, materialCardContainerPayments, resendReceiptBtn, titleTv)
    }

    /**
     * The Nothing return type lets callers place it after the elvis operator; it throws itself, so
     * the caller's throw never runs.
     */
    fun missingView(view: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
