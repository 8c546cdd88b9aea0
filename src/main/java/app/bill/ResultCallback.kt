package app.bill

import app.checkout2.GiftCardContext

class ResultCallback(
    private val presenter: BillPaymentPresenter,
    private val index: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Index 0 delivers the gift card context, any other index an error
        when (index) {
            0 -> presenter.handleGiftCardContext(p1 as GiftCardContext)
            else -> presenter.handleError(p1 as Throwable)
        }
    }
}
