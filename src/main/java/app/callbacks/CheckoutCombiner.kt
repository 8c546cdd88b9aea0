/*
 * Turns three inputs into one checkout value, chosen by kind. Kind 0 builds the offered payment
 * methods from the GPay, card and free-order flags. Kind 1 checks the selected method and phone
 * number and wraps any resulting option in a ClearSessionEvent. Any other kind builds the
 * add-to-basket button text. Kinds 0 and 1 cast presenter to BaseCheckoutPresenter and the others
 * cast it to ProductDetailsOC2Fragment, so kind and presenter must match.
 */
package app.callbacks

import com.gourmetburgerkitchen.app.R
import app.checkout2.FreePaymentMethod
import app.checkout2.GPayPaymentMethod
import app.checkout2.HomeDeliveryOption
import app.checkout2.PickupOption
import app.checkout2.NamedOption
import app.checkout2.SavedCard
import app.checkout2.PaymentMethod
import rx.adapters.ClearSessionEvent
import app.rx2.CurrencyFormatter
import app.preorder.productdetails.ProductDetailsOC2Fragment
import app.text.toCountArgument
import app.text.toTextArgument

/**
 * Three-argument callback whose behaviour is selected by [kind]:
 * 0 builds the available payment methods, 1 validates the checkout, any other value builds the add-to-basket label.
 */
class CheckoutCombiner(@JvmField val kind: Int, @JvmField val presenter: Any?) : (Any?, Any?, Any?) -> Any? {

	private fun invoke2(isGPayEnabled: Boolean, isPaymentCardEnabled: Boolean, isFreeOrder: Boolean): List<PaymentMethod> {
		(presenter as BaseCheckoutPresenter).run {
			// A free order offers only the free method, whatever the two other flags say.
			if (isFreeOrder) {
				return listOf<PaymentMethod>(FreePaymentMethod.INSTANCE)
			}
			// Otherwise GPay is listed before the saved card, and with both flags off the list is
			// empty.
			return ArrayList<PaymentMethod>(3).apply {
				if (isGPayEnabled) {
					add(GPayPaymentMethod.INSTANCE)
				}
				if (isPaymentCardEnabled) {
					val paymentCard = storageHelper.paymentCard
					// The stored card may be null, and its expiry then counts as false.
					add(SavedCard(
						app.checkout2.CardDisplayHelper.getCardLabel(paymentCard),
						app.checkout2.CardDisplayHelper.getCardIconRes(paymentCard),
						paymentCard?.isExpired ?: false))
				}
			}
		}
	}

	private fun invoke3(previous: PaymentMethod?, phoneNumberText: String, isPhoneNumberRequired: Boolean): ClearSessionEvent {
		(presenter as BaseCheckoutPresenter).run {
			// Checks run in this order: no previous method yields PickupOption, an expired saved
			// card yields HomeDeliveryOption, and the phone number is checked only when it is
			// required. A null result means there is nothing to report.
			val requestedOption =
				if (previous == null) {
					PickupOption.INSTANCE
				} else if (previous is SavedCard && previous.expired) {
					HomeDeliveryOption.INSTANCE
				} else if (isPhoneNumberRequired) {
					if (phoneNumberText.isBlank()) {
						// For example, a required number of "  " is blank, so it gets the
						// empty-number message before any format check.
						NamedOption(resourceManager.getString(R.string.bill_checkout_phone_number_empty_error))
					} else if (!credentialUtils.isValidPhoneNumber(phoneNumberText)) {
						NamedOption(resourceManager.getString(R.string.bill_checkout_phone_number_invalid_error))
					} else {
						null
					}
				} else {
					null
				}

			return ClearSessionEvent(requestedOption)
		}
	}

	private fun invoke4(cartTotal: Double, quantity: Int, canAddToCart: Boolean): String {
		return if (canAddToCart) {
			with((presenter as ProductDetailsOC2Fragment)) {
				// The quantity fills the count argument, and the total, formatted through the
				// config, fills the text argument.
				resourceManager.getString(R.string.add_item_to_basket_btn, quantity.toCountArgument(), CurrencyFormatter.formatCurrency(configDataManager, cartTotal).toTextArgument())
			}
		} else {
			(presenter as ProductDetailsOC2Fragment).resourceManager.getString(R.string.product_details_add_to_basket_invalid_btn)
		}
	}

	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
		return when (kind) {
			0 -> invoke2(p1 as Boolean, p2 as Boolean, p3 as Boolean)
			1 -> invoke3((p1 as ClearSessionEvent).value as PaymentMethod?, p2 as String, p3 as Boolean)
			else -> invoke4(p1 as Double, p2 as Int, p3 as Boolean)
		}
	}
}
