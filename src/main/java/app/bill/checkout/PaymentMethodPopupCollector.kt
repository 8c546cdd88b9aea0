/*
 * Produces a suspend block that combines the presenter's giftCardHistoryFlow with the given flow
 * through CombineTransform. The combined values are collected by a ListRefreshCollector, which
 * receives the methods, the adapter, the fragment and the popup window.
 */
package app.bill.checkout

import android.widget.ListPopupWindow
import app.codes.ItemListAdapter
import reflect.runtime.FlowUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.r1_2
import app.callbacks.BaseCheckoutPresenter
import transforms.CombineTransform

fun paymentMethodPopupCollector(
    fragment: CheckoutFragment,
    flow: r1_2<*>,
    methods: List<*>,
    pickerCallback: ItemListAdapter,
    window: ListPopupWindow
): suspend CoroutineScope.() -> Unit = {
    val presenter = fragment.presenter as BaseCheckoutPresenter
    FlowUtils.combine(presenter.giftCardHistoryFlow, flow, CombineTransform(1, null))
        .collect(ListRefreshCollector(methods, pickerCallback, fragment, window))
}
