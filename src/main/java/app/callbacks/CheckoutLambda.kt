/*
 * Maps single values from the checkout streams onto presenter actions, chosen by kind. Some kinds
 * push a value into one of the presenter's subjects, some report errors to the view, and some
 * persist the chosen tip, payment method or phone number. Others return a computed value such as a
 * tip list, a Completable or a tip-and-flag pair. invoke sends each kind to a helper, and several
 * helpers branch on kind again, so a kind and its argument type must match the casts in invoke.
 */
package app.callbacks

import com.gourmetburgerkitchen.app.R
import com.elnono.payments.base.payment_method_manager.PaymentMethodManager
import com.dorvono.peppersdk.model.cards.Card
import com.dorvono.peppersdk.model.users.Tip
import com.dorvono.peppersdk.model.users.UpdateUserDetailsRequest
import app.checkout2.CheckoutTip
import app.checkout2.FreePaymentMethod
import app.checkout2.GPayPaymentMethod
import app.checkout2.PaymentMethod
import app.checkout2.SavedCard
import app.checkout.handlers.SavePreferredPaymentMethodTask
import rx.adapters.ClearSessionEvent
import app.checkout.flow.MultiLambda
import app.checkout3.MultiplexLambda
import app.model2.PaymentMethodItem as PaymentMethodKind
import app.bill.checkout.PaymentTipsFragment
import app.rx.fireAndForget
import io.reactivex.Completable
import kotlinx.coroutines.launch
import kotlin.NoWhenBranchMatchedException

/**
 * One-argument callback of the checkout presenter whose behaviour is selected by [kind].
 */
class CheckoutLambda(@JvmField val presenter: BaseCheckoutPresenter, @JvmField val kind: Int) : (Any?) -> Any? {

	/**
	 * Keeps the card's expiry, which CheckoutCombiner later uses to treat an expired saved card
	 * differently.
	 */
	private fun invoke2(card: Card): SavedCard {
		return SavedCard(
			app.checkout2.CardDisplayHelper.getCardLabel(card),
			app.checkout2.CardDisplayHelper.getCardIconRes(card),
			card.isExpired)
	}

	private fun invoke3(view: Any?) {
		val message = presenter.resourceManager.getString(R.string.dialog_unknown_error_text)
		(view as PaymentTipsFragment<*, *, *>).showErrorDialog(message)
	}

	private fun invoke4(paymentMethods: Any?) {
		presenter.uiStateSubject.onNext(paymentMethods as List<PaymentMethod?>)
	}

	/**
	 * A null or custom tip is never tippable. For kind 10 it is true when no tip is preset or the
	 * amount differs from the preset. For other kinds it is true only when the amount matches the
	 * preset.
	 */
	fun isTippable(tip: Any?): Boolean {
		val tipInput = tip as CheckoutTip? ?: return false
		val tipManager = presenter.tipManager
		if (tipManager.isCustomTip(tipInput.scheme, tipInput.value)) {
			return false
		} else if (kind == 10) {
			return !tipManager.isTipPreset || tipInput.value != tipManager.tipAmount
		} else {
			return tipManager.isTipPreset && tipInput.value == tipManager.tipAmount
		}
	}

	fun emitBoolean(value: Boolean) {
		when (kind) {
			9 -> presenter.googlePayReadySubject.onNext(value)
			11 -> presenter.flagSubject.onNext(value)
			else -> presenter.isSubmittingSubject.onNext(value)
		}
	}

	/**
	 * Other kinds emit whether the value is zero: 0.0 emits true and 2.5 emits false.
	 */
	fun emitDouble(value: Double) {
		when (kind) {
			7 -> presenter.amountSubject.onNext(value)
			else -> presenter.cardReadySubject.onNext(value == 0.0)
		}
	}

	fun handleError(error: Throwable) {
		when (kind) {
			// Kind 1 reports credential errors, and any other kind hands the error to a
			// MultiLambda run on the view.
			1 -> {
				// A cancelled payment method flow is not reported
				if (error !is PaymentMethodManager.CanceledError) {
					presenter.runOnView(CredentialErrorAction(0, error))
				}
			}
			else -> presenter.runOnView(MultiLambda(error, 7, presenter))
		}
	}

	fun handleUpdate(it: Pair<*, *>) {
		when (kind) {
			4 -> {
				val helper = presenter.checkoutHelper
				val tip = it.first as CheckoutTip?
				val paymentMethod = it.second as PaymentMethod?
				if (tip != null) {
					val tipManager = helper.tipManager
					if (tipManager.isTipEnabled) {
						val newTip = Tip(tip.scheme, tip.value)
						if (!tipManager.isCustomTip(newTip.scheme, newTip.amount)) {
							val scheme = newTip.scheme
							val amount = newTip.amount
							val savedTip = tipManager.savedTip
							// Only store the tip when it differs from the saved one
							if (!(savedTip != null && savedTip.scheme == scheme && savedTip.amount == amount)) {
								fireAndForget(helper.sdkHelper.updateDefaultTip(newTip, null))
							}
						}
					}
				}
				// The free method is never saved as preferred. SavedCard maps to CARD, GPay maps
				// to GPAY, and any other method throws.
				if (paymentMethod != null && paymentMethod != FreePaymentMethod.INSTANCE) {
					val paymentMethodKind = when (paymentMethod) {
						is SavedCard, FreePaymentMethod.INSTANCE -> PaymentMethodKind.CARD
						GPayPaymentMethod.INSTANCE -> PaymentMethodKind.GPAY
						else -> throw NoWhenBranchMatchedException()
					}
					val sessionStore = helper.storageHelper
					sessionStore.scope.launch(block = SavePreferredPaymentMethodTask(paymentMethodKind, sessionStore, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
				}
			}
			6 -> {
				val tippableTotal = it.first as Double?
				val selectedTip = it.second as CheckoutTip?
				if (tippableTotal!! > 0.0 && selectedTip == null) {
					val amount = presenter.tipManager.tipAmount
					val tipManager = presenter.tipManager
					presenter.onCardSelected(CheckoutTip(amount, tipManager.tipScheme, tipManager.formatAmount(tipManager.tipScheme, amount)))
				}
			}
			else -> {
				val paymentMethods = it.first as List<PaymentMethod>
				val paymentMethod = it.second as PaymentMethod?
				when {
					paymentMethod != null -> {
						// A selection that is no longer offered is replaced by the picked method,
						// or by the first offered one.
						if (paymentMethod !in paymentMethods) {
							presenter.orderStateSubject.onNext(ClearSessionEvent(BaseCheckoutPresenter.pickPaymentMethod(presenter, paymentMethods) ?: paymentMethods.first()))
						}
					}
					else -> {
						// With nothing selected, a selection is made only when pickPaymentMethod
						// returns one.
						BaseCheckoutPresenter.pickPaymentMethod(presenter, paymentMethods)?.let {
							presenter.orderStateSubject.onNext(ClearSessionEvent(it))
						}
					}
				}
			}
		}
	}

	override fun invoke(it: Any?): Any? {
		return when (kind) {
			0 -> {
				val card = it as Card
				// Flags that a payment was saved, then selects the new card as the current method.
				presenter.savedPaymentSubject.onNext(true)
				presenter.orderStateSubject.onNext(ClearSessionEvent(invoke2(card)))
			}
			1 -> handleError(it as Throwable)
			2 -> invoke3(it)
			3 -> handleError(it as Throwable)
			4 -> handleUpdate(it as Pair<*, *>)
			5 -> invoke4(it)
			6 -> handleUpdate(it as Pair<*, *>)
			7 -> emitDouble(it as Double)
			8 -> presenter.giftCardSubject.onNext(it as ClearSessionEvent)
			9 -> emitBoolean(it as Boolean)
			10 -> isTippable((it as ClearSessionEvent).value)
			11 -> emitBoolean(it as Boolean)
			12 -> isTippable((it as ClearSessionEvent).value)
			13 -> emitBoolean(it as Boolean)
			14 -> handleUpdate(it as Pair<*, *>)
			15 -> emitDouble(it as Double)
			16 -> {
				val tipTotal = it as Double
				// A positive tip total lists each configured option as a formatted tip, and zero
				// or less gives an empty list.
				if (tipTotal > 0.0) presenter.tipManager.tipOptions.map { option ->
					val amount = (option as Number).toDouble()
					val tipManager = presenter.tipManager
					CheckoutTip(amount, tipManager.tipScheme, tipManager.formatAmount(tipManager.tipScheme, amount))
				} else emptyList()
			}
			17 -> {
				val shouldSave = it as Boolean
				var completable: Completable = Completable.complete()
				if (shouldSave) {
					val helper = presenter.checkoutHelper
					// A missing value counts as an empty number, which still differs from a null
					// stored number and so triggers the update.
					val phoneNumber = presenter.userNameSubject.value ?: ""
					val user = helper.storageHelper.user
					// Only update the user when the phone number changed
					if (phoneNumber != user?.phoneNumberLastUsedToOrder) {
						val request = UpdateUserDetailsRequest.forPhoneNumberLastUsedToOrder(phoneNumber as String)
						completable = helper.sdkHelper.updateUserDetails(request, null).ignoreElement()
					}
				}
				// When nothing needs saving, the result is an already-completed Completable, so
				// subscribers finish at once.
				completable
			}
			else -> {
				val pair = it as Pair<*, *>
				val tip = (pair.first as ClearSessionEvent).value as CheckoutTip?
				val tipAmount = pair.second as Double?

				val latestTip = lazy(MultiplexLambda(9, presenter))
				val tipManager = presenter.tipManager
				var shouldUpdate = false
				// Requires tips to be enabled and the submitting flag to be false; an unset flag
				// blocks the update.
				if (tipManager.isTipEnabled && presenter.isSubmittingSubject.value == false && tip != null) {
					val amount = tip.value
					if (amount > 0.0) {
						if (tipAmount!! > 0.0) {
							val scheme = tip.scheme
							// The selected tip is the default one but differs from the latest stored tip
							if (!tipManager.isCustomTip(scheme, amount) && scheme == tipManager.tipScheme && tipManager.tipAmount == amount) {
								val latestTipValue = latestTip.value as Tip?
								if (latestTipValue?.amount == amount) {
									if ((latestTip.value as Tip?)?.scheme != scheme) {
										shouldUpdate = true
									}
								} else {
									shouldUpdate = true
								}
							}
						}
					}
				}

				tip to shouldUpdate
			}
		}
	}
}
