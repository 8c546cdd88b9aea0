package app.googlepay

import com.google.android.gms.wallet.PaymentData

/**
 * A Google Pay payment as the wallet handed it back: the app's payment [id], the [amount] in minor
 * units, the gateway [token] from the tokenization data, the card's network and description (the
 * wallet's "cardNetwork" and "cardDetails"), and the wallet's own [paymentData].
 */
class GooglePayData(
    val id: String,
    val amount: Long,
    val token: String,
    val cardNetwork: String,
    val cardDescription: String,
    val paymentData: PaymentData
)
