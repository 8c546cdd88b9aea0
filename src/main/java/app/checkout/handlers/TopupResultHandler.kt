/*
 * Applies the outcome of a top-up related call, picked by branch, using the constructor's amount
 * and an untyped payload whose expected type differs per branch. invoke returns Unit, or a
 * ClearSessionEvent for branch 1.
 */
package app.checkout.handlers

import com.dorvono.peppersdk.model.topup.TopupResponse
import events.BalanceChangedEvent
import app.order.OrderItemUtils
import product.menu.CustomisableProduct
import rx.adapters.ClearSessionEvent

class TopupResultHandler(
    val amount: Int,
    val branch: Int,
    val payload: Any?
) : (Any?) -> Any {
    override fun invoke(o: Any?): Any = when (branch) {
        0 -> {
            val r = o as TopupResponse
            val repo = payload as PepperRepository
            val u = repo.storage.user
            // Adds amount to the stored balance, so 500 plus 250 gives 750, then saves and
            // announces it; with no stored user nothing changes.
            if (u != null) {
                u.setBalance(u.balance + amount)
                repo.saveUser(u)
                repo.eventBus.post(BalanceChangedEvent(u.balance))
            }
            Unit
        }
        1 -> {
            val ok = o as Boolean
            ClearSessionEvent(
                if (ok) {
                    val item = payload as CustomisableProduct
                    OrderItemUtils.toOrderItem(item, amount)
                } else null
            )
        }
        else -> {
            val e = o as Throwable
            val single = payload as io.reactivex.y_2
            (single as io.reactivex.internal.operators.single.a_2).c(amount)
            Unit
        }
    }
}
