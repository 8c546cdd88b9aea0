/*
 * For index 0, fetches a location for the given string and passes along what `showAsync` returns
 * for the progress text. Any other index treats the argument as a start-order result and returns
 * Unit.
 */
package app.order.basket

import td.StartOrderResult as BasketEvent
import td.LocationSelected as OpenOrderEvent
import app.tenant.showAsync
import com.gourmetburgerkitchen.app.R

class BasketLambda constructor(
    private val presenter: OrderViewModel,
    private val index: Int
): Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        return when(index) {
            0 -> presenter.sdkHelper.fetchLocation(it as String, presenter.loadingManager.showAsync(R.string.progress_abstract))
            else -> {
                val event = it as BasketEvent
                // Only a location-selected result opens the table order screen; any other result
                // type is ignored.
                if (event is OpenOrderEvent) {
                    presenter.navigationCallback.openOrderToTable(event.order.id, event.details, event.label, event.orderId, null)
                }
                Unit
            }
        }
    }
}
