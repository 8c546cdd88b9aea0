/*
 * Applies emissions from the fragment's subscriptions to its views. Kinds 1, 3, 4, 6, 8 and 10
 * update the payments list, the progress dialog, the resend button, the order header, the location
 * banner and the details list. The error kinds all go through onError. Each branch casts p1 to the
 * element type of its stream, so pairing a kind with the wrong stream throws ClassCastException.
 */
package app.ui.base

import app.util.ViewUtils
import app.datetime.DateFormatter
import app.format.PriceFormatUtils
import app.images.ImageLoader
import app.checkout4.FragmentViewOrderDetailOc2Binding
import app.order.ui.OrderItemsAdapter
import com.gourmetburgerkitchen.app.R
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.order.OrderV4

// Handles the fragment's stream results; kind selects the handler.
internal class OrderDetailObserver(private val fragment: OrderDetailFragment, private val kind: Int) : (Any?) -> Any? {
    /**
     * Kind 0 passes false to showError and every other error kind passes true.
     */
    private fun onError(p1: Throwable) {
        if (this.kind == 0) {
            this.fragment.showError(p1, false)
        } else {
            this.fragment.showError(p1, true)
        }
    }

    override fun invoke(p1: Any?): Any? {
        if (this.kind == 0) {
            return onError(p1 as Throwable)
        } else if (this.kind == 1) {
            val adapter =
                this.fragment.paymentsAdapter as OrderItemsAdapter
            val items = p1 as List<*>
            adapter.submitList(items)
            return Unit
        } else if (this.kind == 2) {
            return onError(p1 as Throwable)
        } else if (this.kind == 3) {
            val host = this.fragment.progressDialog
            if (host != null) {
                // Comparing with true avoids a cast, so null or any other value dismisses the
                // dialog.
                if (p1 == true) {
                    host.show()
                } else {
                    host.dismiss()
                }
            }
            return Unit
        } else if (this.kind == 4) {
            val viz = p1 as Boolean
            val btn = (this.fragment.binding as FragmentViewOrderDetailOc2Binding).resendReceiptBtn
            ViewUtils.setVisible(btn, viz)
            return Unit
        } else if (this.kind == 5) {
            return onError(p1 as Throwable)
        } else if (this.kind == 6) {
            val binding =
                this.fragment.binding as FragmentViewOrderDetailOc2Binding
            val order = p1 as OrderV4
            // A null creation date clears the body text.
            val date = order.getCreatedAt()
            val fmt =
                if (date != null) DateFormatter.format(date, this.fragment.resources) else null
            binding.bodyTv.text = fmt
            // The title must be set before refreshActivityTitle so the refresh picks up the new
            // order id.
            this.fragment.title =
                this.fragment.getString(
                    R.string.order_status_title_text,
                    PriceFormatUtils.formatId(order.getId().toString())
                )
            this.fragment.refreshActivityTitle()
            return Unit
        } else if (this.kind == 7) {
            return onError(p1 as Throwable)
        } else if (this.kind == 8) {
            val binding2 =
                this.fragment.binding as FragmentViewOrderDetailOc2Binding
            val location =
                p1 as Location
            val imageUrl = location.mainImageUrl
            // A null or blank URL sets the placeholder drawable directly; otherwise that same
            // drawable is the placeholder while loading.
            val hasImage = imageUrl != null && !imageUrl.isBlank()
            val view = binding2.locationIv
            if (hasImage) {
                ImageLoader.loadImage(
                    view,
                    location.mainImageUrl,
                    placeholder = this.fragment.resourceManager.getDrawableByName("alert_background")
                )
            } else {
                view.setImageDrawable(this.fragment.resourceManager.getDrawableByName("alert_background"))
            }
            val titleView = binding2.titleTv
            // The title view is made visible only once a location arrives.
            ViewUtils.setVisible(titleView, true)
            titleView.text = location.title
            return Unit
        } else if (this.kind == 9) {
            return onError(p1 as Throwable)
        } else if (this.kind == 10) {
            val adapter2 =
                this.fragment.detailsAdapter as OrderItemsAdapter
            val list = p1 as List<*>
            adapter2.submitList(list)
            return Unit
        } else {
            // Kind 11 and any unlisted kind treat the value as a Throwable.
            return onError(p1 as Throwable)
        }
    }
}
