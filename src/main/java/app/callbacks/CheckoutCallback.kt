package app.callbacks

import app.checkout2.CheckoutTip
import com.dorvono.peppersdk.model.users.Tip
import io.reactivex.Completable

/**
 * The checkout step after the tip check (CheckoutLambda kind 18): given the selected tip and
 * whether it should become the user's default, it saves it as the default tip; otherwise it
 * completes at once.
 */
class CheckoutCallback(@JvmField val presenter: BaseCheckoutPresenter) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val pair = p1 as Pair<*, *>
        val tip = pair.first as CheckoutTip?
        val shouldUpdate = pair.second as Boolean
        // As a shrunk Completable (io.reactivex.a_2), which the checkout's flatMap casts it to.
        if (!shouldUpdate || tip == null) return io.reactivex.a_2.wrap(Completable.complete())
        return io.reactivex.a_2.wrap(presenter.checkoutHelper.sdkHelper.updateDefaultTip(Tip(tip.scheme, tip.value), null).ignoreElement())
    }
}
