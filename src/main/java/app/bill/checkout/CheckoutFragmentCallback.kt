/*
 * Turns values emitted for the checkout screen into view updates and presenter calls, with one
 * class handling many different sources. The index fixed at construction picks a branch in invoke,
 * which casts the untyped value to the type that branch expects and either calls the presenter or
 * hands the value to one of five helpers. Each helper switches on the same index again, so a new
 * index must be routed in invoke to the helper that owns its case. Any index a helper does not
 * name falls to that helper's else branch.
 */
package app.bill.checkout

import android.os.Bundle
import android.os.Parcelable
import app.checkout2.CheckoutAward
import app.checkout2.CheckoutOrderNote
import app.checkout2.CheckoutTip
import app.checkout2.CardDisplayHelper
import app.checkout2.FreePaymentMethod
import app.checkout2.GPayPaymentMethod
import app.checkout2.PaymentMethod
import app.checkout2.SavedCard
import com.google.android.material.card.MaterialCardView
import com.gourmetburgerkitchen.app.R
import com.dorvono.peppersdk.model.order.GiftCardDataResponse
import app.rx2.CurrencyFormatter
import rx.adapters.ClearSessionEvent
import formatting.formatForBalanceLabel
import formatting.formatForPayButton
import kotlin.jvm.internal.Lambda
import app.payment2.PaymentMethodPickerDialog
import app.callbacks.BaseCheckoutPresenter
import extensions.setVisible
import app.bill.checkout.BillClickListener as CheckoutClickListener
import app.bill.checkout.OwnerHolder as PaymentMethodPickerListener

/**
 * The set of index values is open: invoke sends 23 and every other unlisted index to
 * onCardSelected. The card list adapter's callback is built with index 23, so card taps reach the
 * presenter this way.
 */
class CheckoutFragmentCallback(
    val fragment: CheckoutFragment,
    val index: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(param: Any?) {
        when (index) {
            0 -> (fragment.presenter as BaseCheckoutPresenter).onPaymentSelected(param as CheckoutAward)
            1 -> setAmountText((param as Number).toDouble())
            2 -> setLoadingState(param as Boolean)
            3 -> setLoadingState(param as Boolean)
            4 -> (fragment.presenter as BaseCheckoutPresenter).handleOrderNote(param as CheckoutOrderNote)
            5 -> updatePaymentLists(param as List<*>)
            6 -> setLoadingState(param as Boolean)
            7 -> {
                // The event's value may be null, meaning no gift card is applied. A blank card
                // number is treated the same as no card.
                val balance = (param as ClearSessionEvent).value as GiftCardDataResponse?
                val giftCardNumber = balance?.giftCardNumber
                val isBalanceLoaded = !giftCardNumber.isNullOrBlank()
                // With a card loaded, the input is locked and the button becomes a clear action
                // using listener index 9. Otherwise the button applies the entered number through
                // index 10. The label and the listener are both replaced on every emission, so
                // they match the current state.
                fragment.typedBinding.giftCardInputLayout.isEnabled = !isBalanceLoaded
                fragment.typedBinding.giftCardApplyBtn.text =
                    if (isBalanceLoaded) fragment.resourceManager.getString(R.string.bill_checkout_giftcard_clear_btn) else fragment.resourceManager.getString(R.string.bill_checkout_giftcard_apply_btn)
                fragment.typedBinding.giftCardApplyBtn.setOnClickListener(
                    if (isBalanceLoaded) CheckoutClickListener(fragment, 9)
                    else CheckoutClickListener(fragment, 10)
                )

                // Writing only on change leaves the user's typing and cursor alone and avoids
                // firing text watchers with the same value. A null number never equals the field's
                // text, so it sets the field to null.
                if (fragment.typedBinding.giftCardEt.text?.toString() != giftCardNumber) {
                    fragment.typedBinding.giftCardEt.setText(giftCardNumber)
                }

            }

            8 -> updateSelectedPayment((param as ClearSessionEvent).value)
            9 -> updatePaymentLists(param as List<*>)
            10 -> updatePaymentLists(param as List<*>)
            11 -> updatePaymentLists(param as List<*>)
            12 -> updateSelectedPayment((param as ClearSessionEvent).value)
            13 -> updatePaymentLists(param as List<*>)
            14 -> setLoadingState(param as Boolean)
            15 -> updateText(param as String)
            16 -> updateText(param as String)
            17 -> updatePaymentLists(param as List<*>)
            18 -> updateSelectedPayment((param as ClearSessionEvent).value)
            19 -> setAmountText((param as Number).toDouble())
            20 -> updateCheckbox(param as Boolean)
            21 -> updateCheckbox(param as Boolean)
            22 -> updatePaymentLists(param as List<*>)
            else -> (fragment.presenter as BaseCheckoutPresenter).onCardSelected(param as CheckoutTip)
        }
        return kotlin.Unit
    }


    /**
     * Index 2 swaps the scrolling content for the progress bar while true. Index 3 enables the pay
     * button and hides its overlay when true. Index 6 shows the gift card section, and 14 reaches
     * else and toggles the phone number section.
     */
    fun setLoadingState(param: Boolean) {
        when (index) {
            2 -> {
                fragment.typedBinding.scrollingContainer.setVisible(!param)
                fragment.typedBinding.progressBar.setVisible(param)
            }

            3 -> {
                fragment.typedBinding.payBtn.isEnabled = param
                fragment.typedBinding.payBtnOverlay.setVisible(!param)
            }

            6 -> fragment.typedBinding.giftCardContainer.setVisible(param)
            else -> fragment.typedBinding.phoneNumberContainer.setVisible(param)
        }
    }

    /**
     * Index 1 puts the amount, formatted for the pay button, into the confirm-and-pay label. Index
     * 19 reaches else and writes the plain formatted amount to the total line.
     */
    fun setAmountText(param: Double) {
        when (index) {
            1 -> fragment.typedBinding.payBtn.text =
                fragment.getString(
                    R.string.bill_checkout_confirm_and_pay_btn,
                    CurrencyFormatter.formatCurrency(fragment.configDataManager, param).formatForPayButton()
                )

            else -> fragment.typedBinding.totalAmountTv.text =
                CurrencyFormatter.formatCurrency(fragment.configDataManager, param)
        }
    }

    /**
     * Each section's visibility follows whether its list is non-empty, so an empty list hides that
     * section. Index 11 only submits the list. Index 22 falls to else and opens the picker dialog.
     */
    fun updatePaymentLists(param: List<*>) {
        when (index) {
            5 -> {
                fragment.amountAdapter.value.submitList(param)
                fragment.typedBinding.awardsContainer.setVisible(param.isNotEmpty())
            }

            9 -> {
                fragment.typedBinding.itemsRvContainer.setVisible(param.isNotEmpty())
                fragment.optionsAdapter.value.submitList(param)
            }

            10 -> {
                fragment.rewardsAdapter.value.submitList(param)
                fragment.typedBinding.orderNotesContainer.setVisible(param.isNotEmpty())
            }

            11 -> fragment.historyAdapter.value.submitList(param)
            13 -> {
                // The button stays hidden only when the one available method is a saved card that has not expired
                val hasSavedCard = param.any { it is SavedCard }
                val cardExpired = (param.firstOrNull() as? SavedCard)?.expired == true
                // For example, one non-expired SavedCard gives size 1, hasSavedCard true and
                // cardExpired false, so the button is hidden. A list holding only Google Pay, or
                // two methods of any kind, shows it.
                fragment.typedBinding.changePaymentMethodBtn.setVisible(param.size > 1 || !hasSavedCard || cardExpired)
            }

            17 -> {
                fragment.tipsAdapter.value.submitList(param)
                fragment.typedBinding.storeTipAsDefaultCb.setVisible(param.isNotEmpty())
            }

            else -> PaymentMethodPickerDialog()
                .also { dialog ->
                    dialog.arguments = Bundle(1).apply {
                        putParcelableArray(
                            "available_methods",
                            (param as List<PaymentMethod>).toTypedArray() as Array<Parcelable>
                        )
                    }
                    // The fragment, wrapped in the holder, becomes the dialog's host before the
                    // dialog is shown.
                    dialog.paymentHost = PaymentMethodPickerListener(fragment)
                }.show(fragment.parentFragmentManager, "PaymentMethodPickerDialog")
        }
    }

    /**
     * Index 20 decides whether the store-tip-as-default box can be changed. Index 21 reaches else
     * and sets whether the box is checked.
     */
    fun updateCheckbox(param: Boolean) {
        when (index) {
            20 -> {
                fragment.typedBinding.storeTipAsDefaultCb.isEnabled = param
            }
            else -> {
                fragment.typedBinding.storeTipAsDefaultCb.isChecked = param
            }
        }
    }

    /**
     * Index 15 copies a name into the field, and 16 reaches else and copies field text into the
     * presenter's subject. Each write is skipped when the target already holds the value, so an
     * unchanged name is not set or emitted again.
     */
    fun updateText(param: String) {
        when (index) {
            15 -> {
                if (fragment.typedBinding.userNameEt.text.toString() != param) {
                    fragment.typedBinding.userNameEt.setText(param)
                }
            }

            else -> {
                (fragment.presenter as BaseCheckoutPresenter).userNameSubject.let {
                    if (it.value as String? != param) {
                        it.onNext(param)
                    }
                }
                // The error state is cleared on every call, even when the subject already held the
                // text.
                fragment.typedBinding.userNameInputLayout.isErrorEnabled = false

            }
        }
    }


    /**
     * Index 8 shows the gift card balance and 12 shows the chosen payment method. Index 18 reaches
     * else and moves the tip selection.
     */
    fun updateSelectedPayment(param: Any?) {
        when (index) {
            8 -> {
                // A null response gives a null label, which both clears the text and hides the
                // view.
                val balance = (param as GiftCardDataResponse?)?.let {
                    fragment.getString(
                        R.string.bill_checkout_giftcard_remaining_balance_label,
                        CurrencyFormatter.formatCurrency(fragment.configDataManager, it.balance)
                            .formatForBalanceLabel()
                    )
                }
                fragment.typedBinding.giftCardRemainingBalanceTv.text = balance
                fragment.typedBinding.giftCardRemainingBalanceTv.setVisible(!balance.isNullOrBlank())
            }

            // A non-null method shows the selected row and hides the select button. A null method
            // makes let yield null, so the run block below restores the empty state.
            12 -> (param as PaymentMethod?)?.let {
                fragment.typedBinding.selectedPaymentMethodContainer.setVisible(true)

                fragment.typedBinding.selectPaymentMethodBtn.setVisible(false)

                // The expired-card warning is shown only when the method is a SavedCard flagged as
                // expired.
                val helper = fragment.checkoutHelper
                val resources = fragment.resourceManager
                // For a saved card, the label comes from the card returned by storageHelper, not
                // from the emitted SavedCard. FreePaymentMethod is matched by equality with its
                // INSTANCE, and any other method is labelled as Google Pay.
                val card = fragment.storageHelper.getCard()
                fragment.typedBinding.selectedPaymentMethodTv.text = when (it) {
                    is SavedCard -> CardDisplayHelper.getCardLabel(card)

                    FreePaymentMethod.INSTANCE -> {
                        resources.getString(R.string.bill_checkout_free_payment_option)
                    }

                    else -> {
                        resources.getString(R.string.bill_checkout_gpay_payment_option)
                    }
                }
                (fragment.typedBinding.expiredCardWarning.root as MaterialCardView)
                    .setVisible(it is SavedCard && it.expired)

                // The icon uses the same three-way split as the label: the stored card's icon, a
                // money-off icon for free payment, or the Google Pay logo.
                val drawableResources = fragment.resourceManager
                val iconHelper = fragment.checkoutHelper
                val iconCard = fragment.storageHelper.getCard()
                fragment.typedBinding.selectedPaymentMethodIv.setImageDrawable(
                    drawableResources.getDrawable(
                        when (it) {
                            is SavedCard -> {
                                CardDisplayHelper.getCardIconRes(iconCard)
                            }

                            FreePaymentMethod.INSTANCE -> {
                                R.drawable.ic_money_off
                            }

                            else -> {
                                R.drawable.google_pay_logo_white
                            }
                        }
                    )
                )
            } ?: run {
                // With no method, the label, warning and icon are all cleared, so nothing from the
                // previous method remains on screen.
                fragment.typedBinding.selectedPaymentMethodContainer.setVisible(false)
                fragment.typedBinding.selectPaymentMethodBtn.setVisible(true)
                fragment.typedBinding.selectedPaymentMethodTv.text = null
                (fragment.typedBinding.expiredCardWarning.root as MaterialCardView).setVisible(false)
                fragment.typedBinding.selectedPaymentMethodIv.setImageBitmap(null)
            }

            else -> if (param != null) {
                val adapter = fragment.tipsAdapter.value
                val tip = param as CheckoutTip
                // A null value leaves the current tip unchanged, and an equal tip skips the
                // redraw. When the tip differs, every row is rebound, so both the old and the new
                // selected rows redraw.
                if (adapter.selectedTip != tip) {
                    adapter.selectedTip = tip
                    adapter.notifyItemRangeChanged(0, adapter.itemCount)
                }
            }
        }
    }
}
