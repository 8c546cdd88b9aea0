/*
 * Turns the dialog's Boolean answer into a Completable: true completes, and false fails with
 * TipUpdateRequested, which stops anything chained after it.
 */
package app.callbacks

import com.elnono.tenants.tenantname.commons.journeys.checkout.mvp.BaseCheckoutContract.CheckoutConditionError
import io.reactivex.Completable
import kotlin.jvm.internal.Lambda

object TipUpdateGate : Lambda<Completable>(1), (Boolean) -> Completable {
  override fun invoke(p1: Boolean): Completable {
    val confirmed = p1
    val completable0 = if (confirmed) Completable.complete() else Completable.error(CheckoutConditionError.TipUpdateRequested())
    return completable0
  }
}
