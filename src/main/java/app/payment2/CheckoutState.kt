/*
 * Routes one callback value by variant for BarcodeDialogFragment. Variant 0 treats the value as a
 * wallet error, logs it and may show an error dialog. Any other variant treats the value as a
 * Boolean and sets the add-to-wallet button's visibility; for example, false hides it.
 */
package app.payment2

import app.alerts.showErrorDialog
import app.checkin2.EventTracker
import extensions.setVisible
import args.NamedArgument
import com.gourmetburgerkitchen.app.R
import java.util.concurrent.CancellationException

class CheckoutState(
    private val fragment: BarcodeDialogFragment,
    private val variant: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                // A value of any other type throws ClassCastException at this cast.
                val error = p1 as Throwable
                // Cancellations are not reported.
                if (error is CancellationException) {
                    return
                }
                EventTracker.logEvent("Add_To_Wallet_Error", "Error" to error.message)
                // The dialog is shown only while the fragment is resumed; otherwise the error is
                // logged but the user sees nothing.
                if (fragment.isResumed)
                    showErrorDialog(
                        fragment.getString(
                            R.string.user_barcode_add_to_wallet_error,
                            NamedArgument(
                                "walletName",
                                fragment.getString(R.string.googlewallet_button_content_description),
                            ),
                        ),
                        error.message,
                        fragment.childFragmentManager,
                    )
            }

            else -> fragment.binding.incAddToWalletButton.setVisible(p1 as Boolean)
        }
    }
}
