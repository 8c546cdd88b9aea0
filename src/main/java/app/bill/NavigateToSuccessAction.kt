package app.bill

import app.bill2.BillPresenter
import app.bill2.JourneyStep
import app.checkout2.GiftCardContext

/**
 * View action after a bill payment went through (kind 21, with the checkout result): the bill
 * screen confirms the payment, and the bill journey leaves the checkout and goes back to the
 * bill's main step, which shows what is left to pay.
 */
class NavigateToSuccessAction(@JvmField val kind: Int, @JvmField val result: GiftCardContext) : (Any?) -> Unit {
    override fun invoke(view: Any?) {
        val fragment = view as BillCheckoutFragment
        (fragment.activity as? com.elnono.tenants.tenantname.features.bill.main.BillMainActivity)
            ?.showDialog(app.dialog.CustomDialogFragment.createDialog(app.dialog.DialogType.PAYMENT_SUCCESSFUL))
        val parent = fragment.presenter.parentPresenter
        if (parent is BillPresenter) {
            parent.journeyStep.onNext(JourneyStep.MAIN)
        }
    }
}
