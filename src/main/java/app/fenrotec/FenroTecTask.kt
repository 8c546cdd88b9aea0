/*
 * Runs the item-claiming steps of the by-item split as one-argument functions that share a
 * presenter. Kind 0 keeps the caller's claimed, unpaid items. Kind 1 publishes their related ids
 * to selectionSubject. Kind 2 claims items through billUseCase, and kind 3 increments
 * countSubject. Any higher kind turns a list into a criterion request. Kind 2 builds a fresh kind
 * 3 task and hands it to doOnSubscribe, so the counter rises once per claim subscription.
 */
package app.fenrotec

import com.dorvono.peppersdk.model.order.OrderUser
import io.reactivex.Completable
import app.checkin2.FunctionConsumer
import app.order2.ItemIdsFilter as ItemsRequest
import app.order2.SplittableOrderItem
import kotlin.jvm.internal.Lambda

class FenroTecTask(val presenter: PhysicalStampFragment, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Both branches force the list non-null with !!, so a null input throws NullPointerException.
     */
    fun handleItems(list: List<*>?) {
        when (kind) {
            1 -> {
                val items = list!!
                // The related ids of all items are flattened in order: items with 2 ids and 1 id
                // give a list of 3.
                val parts: MutableList<Any?> = ArrayList<Any?>()
                for (item in items as Iterable<SplittableOrderItem>) {
                    parts.addAll(item.relatedIds)
                }
                presenter.selectionSubject.onNext(parts)
            }
            else -> {
                val items = list!!
                val observer = PaymentObserver()
                val payment: Completable = presenter.billUseCase.claimItems(items, observer)
                val countRequest = FenroTecTask(presenter, 3)
                val withCounter = payment.doOnSubscribe(FunctionConsumer(19, countRequest))
                val onFinish = ActionRunnable(presenter, 1)
                val withFinish = io.reactivex.internal.operators.completable.c_2(withCounter, 1, onFinish)
                // Uses the fused conversion when the source supports it
                val source = if (withFinish as Any is io.reactivex.internal.fuseable.a_2) {
                    (withFinish as Any as io.reactivex.internal.fuseable.a_2).a()
                } else {
                    io.reactivex.internal.operators.completable.y_2(0, withFinish)
                }
                // Work registered with doOnSubscribe runs here at subscription, not when the chain
                // is built. The observer is then kept in the presenter's disposables.
                source.subscribe(observer)
                presenter.disposables.add(observer)
            }
        }
    }

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val items: List<*> = value as List<*>
                val claimed: MutableList<Any?> = ArrayList<Any?>()
                for (next in items) {
                    val orderItem: SplittableOrderItem = next as SplittableOrderItem
                    val claimedBy: OrderUser? = orderItem.claimedBy
                    // An item with no claimer compares null to storageKey, so it is kept only if
                    // storageKey is also null. Paid items are always dropped.
                    if ((claimedBy?.userId == presenter.storageKey) && !orderItem.paid) {
                        claimed.add(next)
                    }
                }
                return claimed
            }
            1, 2 -> {
                handleItems(value as List<*>?)
                return Unit
            }
            3 -> {
                // A missing value counts as 0, so the first call emits 1, and a current value of 2
                // becomes 3.
                val current = presenter.countSubject.value as Int?
                val next: Int = (current ?: 0) + 1
                presenter.countSubject.onNext(next)
                return Unit
            }
            else -> {
                val items: List<*> = value as List<*>
                // An empty list yields a failing Completable carrying an IllegalArgumentException
                // instead of a request for zero items.
                if (items.isNotEmpty()) {
                    return presenter.billUseCase.applyCriterion(ItemsRequest(items))
                } else {
                    return Completable.error(IllegalArgumentException())
                }
            }
        }
    }
}
