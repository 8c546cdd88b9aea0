/*
 * Handles the values and errors from ActiveOrderFragment's streams, choosing the behaviour by
 * index. Index 0 draws the order header for its scenario, 2 submits item rows to the shared
 * adapter, and 4 shows the location and wires both buttons. Indexes 1 and 3, and every other
 * index, show the input as an error through the fragment's showError.
 */
package app.order.basket

import app.checkout2.ActionClickListener
import app.order.OrderItemUtils
import app.order3.OrderItemAdapter
import com.gourmetburgerkitchen.app.R
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.order.OrderV4
import app.format.PriceFormatUtils
import app.images.loadImage as load
import delivery.DeliveryOption
import args.NamedArgument
import app.util.ViewUtils

/**
 * owner gives access to the binding, adapter and managers; index is fixed at creation and picks
 * one branch for every call.
 */
class ActiveOrderHandler(val owner: ActiveOrderFragment, val index: Int) : Function1<Any, Unit> {

    override fun invoke(input : Any) {
        when (index) {
            0 -> {
                val order = input as OrderV4
                with(owner.binding) {
                    when (order.scenario) {
                        DeliveryOption.ORDER_TO_TABLE, DeliveryOption.TABLE -> {
                            val adapter = owner.orderAdapter.value as OrderItemAdapter
                            // showPrices is set only when it is off, and notifyDataSetChanged runs
                            // only on that change, so repeated orders don't redraw every row.
                            if (!adapter.showPrices) {
                                adapter.showPrices = true
                                adapter.notifyDataSetChanged()
                            }
                            titleTv.text = owner.resourceManager.getString(
                                    R.string.view_order_ott_label,
                                    PriceFormatUtils.formatCheckId(order.checkId.let { if (it.isNullOrBlank()) "" else it }),
                                    PriceFormatUtils.formatOrderId(order.id)
                            )
                            bodyTv.text = null
                            ViewUtils.setShown(bodyTv, false)
                            ViewUtils.setShown(directionsButton, false)
                        }
                        DeliveryOption.PREORDER, DeliveryOption.TAB -> {
                            val adapter = owner.orderAdapter.value as OrderItemAdapter
                            if (!adapter.showPrices) {
                                adapter.showPrices = true
                                adapter.notifyDataSetChanged()
                            }
                            titleTv.text = owner.resourceManager.getString(
                                    R.string.view_order_take_order_label,
                                    PriceFormatUtils.formatCheckId(order.checkId.let { if (it.isNullOrBlank()) "" else it }),
                                    PriceFormatUtils.formatOrderId(order.id)
                            )
                            // With a time slot, the status text goes into
                            // active_order_preorder_timeslot as the named argument timeslot, and a
                            // null status becomes empty; without one, the status text is shown as
                            // is.
                            bodyTv.text = if (order.orderTimeSlot != null) {
                                owner.resourceManager.getString(
                                        R.string.active_order_preorder_timeslot,
                                        NamedArgument("timeslot", (OrderItemUtils.getOrderStatusText(
                                                order,
                                                owner.resourceManager,
                                                owner.configDataManager,
                                                true
                                        ) ?: "").toString())
                                )
                            } else {
                                OrderItemUtils.getOrderStatusText(
                                        order,
                                        owner.resourceManager,
                                        owner.configDataManager,
                                        true
                                )
                            }
                            // The directions button is shown for pre-order and tab orders; its
                            // click listener is set in branch 4 once a location arrives.
                            ViewUtils.setShown(directionsButton, true)
                        }
                        else -> { }
                    }
                }
            }
            1 -> handleError(input as Throwable)
            // Each orderState value replaces the adapter's list through submitList.
            2 -> (owner.orderAdapter.value as OrderItemAdapter).submitList(input as List<Any>)
            3 -> handleError(input as Throwable)
            4 -> {
                val location = input as Location
                with(owner.binding) {
                    // A blank or null image URL leaves the current drawable in place, which is
                    // alert_background from initViews.
                    if (!location.mainImageUrl.isNullOrBlank()) {
                        locationIv.load(location.mainImageUrl)
                    }
                    locationTv.text = location.title
                    ViewUtils.setShown(newOrderButton, true)
                    // The Location is captured in the directions listener, so each new location
                    // value replaces the listener with one for that location.
                    val listener = ActionClickListener(owner, 16, location)
                    directionsButton.setOnClickListener(listener)
                    newOrderButton.setOnClickListener(OrderClickListener(owner, 1))
                }
            }
            else -> handleError(input as Throwable)
        }
    }

    fun handleError(error: Throwable): Unit {
        ActiveOrderFragment.showError(owner, error)
    }
}
