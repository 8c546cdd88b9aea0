package app.elmelin

/** The auto top-up screen is the registered payment method screen. */
typealias ElmeLinFragment = RegisteredPaymentMethodFragment
