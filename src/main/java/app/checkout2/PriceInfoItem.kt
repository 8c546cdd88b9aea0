package app.checkout2

/** A price row of the checkout (title, price, whether it is bold) as the price list names it. */
typealias PriceInfoItem = CheckoutPaymentInfo
