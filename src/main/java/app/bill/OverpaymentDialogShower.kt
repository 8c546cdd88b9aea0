/*
 * Shows an overpayment error dialog on a bill payment view, acting as a function that takes the
 * view. It casts the stored error to OverpaymentError and the view to BillCheckoutFragment, so any
 * other type throws a ClassCastException. The dialog is not cancelable and has two buttons
 * labelled with currency-formatted amounts. Each button gets an ErrorClickListener with its own
 * index, and the dialog then goes to showOrQueueDialog.
 */
package app.bill

import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.features.bill.model.BillUseCase
import args.NamedArgument
import app.dialog.DialogType
import app.rx2.CurrencyFormatter
import app.format.PriceFormatUtils
import app.format.formatForDisplay

class OverpaymentDialogShower(private val error: Throwable) :
    (BillPaymentView) -> Unit {
    override fun invoke(view: BillPaymentView) {
        val overpaymentError = error as BillUseCase.JourneyError.OverpaymentError
        (view as BillCheckoutFragment).run {
            val errorDialog = PriceFormatUtils.createDialog(DialogType.OVERPAYMENT_ERROR, null, null)
            errorDialog.isCancelable = false

            // The primary label fills the named argument "tip" with the overpaid amount, formatted
            // through configDataManager.
            errorDialog.primaryButtonText = resourceManager.getString(
                R.string.dialog_overpayment_error_add_tip_btn, NamedArgument(
                    "tip", CurrencyFormatter.formatCurrency(
                        configDataManager, overpaymentError.amount
                    ).toString()
                )
            )

            // The secondary label passes the remaining balance, currency-formatted and run through
            // formatForDisplay, as a positional argument.
            errorDialog.secondaryButtonText = resourceManager.getString(
                R.string.dialog_overpayment_reduce_payment_btn,
                formatForDisplay(
                    CurrencyFormatter.formatCurrency(configDataManager, overpaymentError.remainingBalance)
                )
            )
            // The third argument tells the listeners apart: 0 for the primary button, 1 for the
            // secondary one.
            errorDialog.primaryClickListener = ErrorClickListener(this, overpaymentError, 0)
            errorDialog.secondaryClickListener = ErrorClickListener(this, overpaymentError, 1)

            showOrQueueDialog(errorDialog)
        }
    }
}
