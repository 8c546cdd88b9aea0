/*
 * Shows an error to the user on the screen it is invoked with, choosing the screen type and the
 * display style from the case index given at construction. Invoke reads the error message once,
 * then casts the target to the type that index expects. When the message is null or empty, some
 * cases substitute a string resource or fixed text, some switch to a generic dialog type, and
 * others pass the null on. A target of the wrong type for its index fails with a
 * ClassCastException.
 */
package app.callbacks

import app.util.ViewUtils
import app.elmelin.RegisteredPaymentMethodFragment
import app.bill.checkout.PaymentTipsFragment
import app.activation2.TaskRequestCode as CredentialFragment
import app.checkout2.ActionClickListener
import app.dialog.DialogType
import app.dialog.CustomDialogFragment.Companion.createDialog
import app.preferences.PreferencesFragment
import app.sheet.BaseBottomSheetDialog
import app.startorder.StartOrderInputDialog
import app.startorder.StartOrderView
import app.signup.ScopeHolder as SignUpView
import app.voucher.VouchersFragment
import com.gourmetburgerkitchen.app.R
import com.elnono.payments.base.payment_method_manager.PaymentMethodManager.CanceledError
import com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpActivity
import com.elnono.tenants.tenantname.features.main.MainActivity
import com.elnono.tenants.tenantname.features.start_order.start.main.StartOrderInputDialogPresenter.OrderStartException.PaymentMethodRequiredException

/**
 * The index is fixed at construction, so one instance always handles one kind of screen, and the
 * error is captured up front rather than passed to invoke.
 */
class CredentialErrorAction(
    private val caseIndex: Int,
    private val error: Throwable
) : (Any?) -> Unit {

    override fun invoke(target: Any?) {
        val msg = error.message

        when (caseIndex) {

            // ── index 0 ──────────────────────────────────────────────────────
            0 -> {
                val v = target as PaymentTipsFragment<*, *, *>
                // A null or empty message selects the GENERIC dialog, so "" gives GENERIC while
                // "Card declined" gives MESSAGE; a blank "   " still gives MESSAGE here.
                val type = if (msg.isNullOrEmpty()) DialogType.GENERIC else DialogType.MESSAGE
                v.showOrQueueDialog(createDialog(type, message = msg))
            }

            // ── index 1 ──────────────────────────────────────────────────────
            1 -> {
                // The target is cast first to the sign-up view type and then to the concrete
                // activity, so it must be both.
                val activity = target as SignUpView
                (activity as SignUpActivity).showErrorDialog(msg ?: activity.getString(R.string.error_abstract))
            }

            // ── index 2 ──────────────────────────────────────────────────────
            2 -> {
                val v = target as MainActivity
                val dialog = createDialog(DialogType.SUPPORT, message = msg)
                // The dialog is hosted by the activity's own fragment manager, whereas index 14
                // uses the child fragment manager of the input dialog.
                val fragmentManager = v.supportFragmentManager
                try {
                    dialog.show(fragmentManager, "dialog")
                } catch (e: IllegalStateException) {
                    // the dialog is skipped when it cannot be shown in this state
                }
            }

            // ── index 3 ──────────────────────────────────────────────────────
            3 -> {
                val f = target as CredentialFragment
                // The keyboard is hidden before the sheet appears, but only while the fragment
                // still has an activity.
                f.activity?.let { ViewUtils.hideKeyboard(it) }
                BaseBottomSheetDialog.showChildDialog(
                    f,
                    msg ?: f.resourceManager.getString(R.string.error_abstract)
                )
            }

            // ── index 4 ──────────────────────────────────────────────────────
            4 -> {
                val f = target as RegisteredPaymentMethodFragment
                // Unlike index 0, this uses isNullOrBlank, so a blank message such as "   " also
                // falls back to GENERIC.
                createDialog(if (msg.isNullOrBlank()) DialogType.GENERIC else DialogType.MESSAGE, message = msg)
                    .also { f.viewContract.navigationCallback.showOrQueueDialog(it) }
            }

            // ── index 5 ──────────────────────────────────────────────────────
            5 -> {
                val v = target as RegisteredPaymentMethodFragment
                v.showMessageDialogWithDefaults(
                    message = msg.takeUnless { it.isNullOrBlank() }
                        ?: v.getString(R.string.dialog_top_up_error_text)
                )
            }

            // ── index 6 ──────────────────────────────────────────────────────
            6 -> {
                val f = target as RegisteredPaymentMethodFragment
                f.showError(msg)
            }

            // ── index 7 ──────────────────────────────────────────────────────
            7 -> {
                val f = target as PreferencesFragment
                f.showMessageDialogWithDefaults(
                    message = msg ?: f.resourceManager.getString(R.string.error_abstract)
                )
            }

            // ── index 8 ──────────────────────────────────────────────────────
            8 -> {
                val f = target as VouchersFragment
                // A null message falls back to a fixed English text instead of a string resource.
                f.showMessageDialogWithDefaults(msg ?: "Unknown error")
            }

            // ── index 9 ──────────────────────────────────────────────────────
            9 -> {
                val v = target as StartOrderView
                // Errors of type CanceledError produce no toast at all.
                if (error !is CanceledError) {
                    ViewUtils.showErrorToast(v, error.message)
                }
            }

            // ── index 10 ─────────────────────────────────────────────────────
            10 -> {
                // Indexes 10, 11 and the fallback all cast through StartOrderView to
                // StartOrderInputDialog and show the raw, possibly null, message.
                val v = target as StartOrderView
                (v as StartOrderInputDialog).showError(msg)
            }

            // ── index 11 ─────────────────────────────────────────────────────
            11 -> {
                val v = target as StartOrderView
                (v as StartOrderInputDialog).showError(msg)
            }

            // ── index 12 ─────────────────────────────────────────────────────
            12 -> {
                val v = target as StartOrderView
                // Unlike index 9, this shows the toast for every error, including CanceledError.
                ViewUtils.showErrorToast(v, error.message)
            }

            // ── index 13 ─────────────────────────────────────────────────────
            13 -> {
                val v = target as StartOrderView
                (v as StartOrderInputDialog).showErrorDialog(msg, true)
            }

            // ── index 14 ─────────────────────────────────────────────────────
            14 -> {
                // The error must be a PaymentMethodRequiredException, because its payment method
                // is handed to the primary button's click listener.
                val theError = error as PaymentMethodRequiredException
                val v = target as StartOrderInputDialog
                val dialog = createDialog(DialogType.WITH_ACTIONS, message = msg)
                dialog.apply {
                    primaryButtonText = v.getString(R.string.button_add_card_soft_add)
                    primaryClickListener = ActionClickListener(v, 25, theError.paymentMethod)
                    secondaryButtonText = v.getString(R.string.button_cancel)
                }
                // Using the child fragment manager ties the dialog to the input dialog rather than
                // to the activity.
                val fragmentManager = v.childFragmentManager
                try {
                    dialog.show(fragmentManager, "dialog")
                } catch (e: IllegalStateException) {
                    // the dialog is skipped when it cannot be shown in this state
                }
            }

            // ── fallback ─────────────────────────────────────────────────────
            else -> {
                val v = target as StartOrderView
                (v as StartOrderInputDialog).showError(msg)
            }
        }
    }
}
