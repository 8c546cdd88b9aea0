package cardentry

import app.payments.PaymentProvider

/**
 * A card the user entered in a payment provider's card form, to be added to their payment methods:
 * the provider's card [token] for [userId], the [provider] that issued it and the card details the
 * form collected. The Torbetix card form hands back only the token (its session reference is read
 * later), so the other details stay empty and the provider is Torbetix.
 */
class NewCardDetails(
    val userId: String?,
    val token: String,
    val cardholderName: String? = null,
    val description: String? = null,
    val provider: PaymentProvider = PaymentProvider.TORBETIX,
    val expiryMonth: String? = null,
    val expiryYear: String? = null,
    val postcode: String? = null,
    val countryCode: String? = null,
    val sessionId: String? = null,
)
