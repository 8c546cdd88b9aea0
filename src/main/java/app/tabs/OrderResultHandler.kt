/*
 * Turns each order result or error into an action dispatched to the tab view model, with the
 * action chosen by `index`. Every branch returns Unit.
 */
package app.tabs

import rx.adapters.ClearSessionEvent
import app.ui.preorder.OrderActionHandler
import com.elnono.tenants.tenantname.features.tabs.start_tab.GenericFailureAction
import com.elnono.tenants.tenantname.features.tabs.start_tab.OpenTabAbstractErrorAction
import com.elnono.tenants.tenantname.features.tabs.start_tab.OpenTabFailureAction
import com.elnono.tenants.tenantname.features.tabs.start_tab.UserHasTabAction
import com.dorvono.peppersdk.model.error.PepperError
import com.dorvono.peppersdk.model.order.OrderV4

class OrderResultHandler(
    private val presenter: TabViewModel,
    private val index: Int,
): Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any?  {
        // Any index other than 0 to 3 reaches the else branch. There a `PepperError` becomes
        // `OpenTabFailureAction` carrying the error, and any other throwable becomes
        // `OpenTabAbstractErrorAction` without it.
        when(index) {
            0 -> {
                // An empty event dispatches nothing; only an existing order marks that the user
                // already has a tab.
                val order = (it as ClearSessionEvent).value as OrderV4?
                if (order != null) {
                    presenter.dispatch(UserHasTabAction(order))
                }
            }
            1 -> presenter.dispatch(GenericFailureAction(presenter, it as Throwable))
            2 -> {
                val order = it as OrderV4
                // Indices 2 and 3 dispatch the same handler type for the order, differing only in
                // the mode number, 1 or 2.
                presenter.dispatch(OrderActionHandler(order,1))
            }
            3 -> {
                val order = it as OrderV4
                presenter.dispatch(OrderActionHandler(order,2))
            }
            else ->
                presenter.dispatch((it as Throwable).let { e ->
                    when(e) {
                        is PepperError -> OpenTabFailureAction(presenter, e)
                        else -> OpenTabAbstractErrorAction(presenter)
                    }
                })
        }
        return Unit
    }
}
