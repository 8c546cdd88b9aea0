package app.topup

/**
 * The balance top-up screen: the payments screen, whose top-up ends with
 * MapZoomOrTopUpAction's success message (the added amount in its currency).
 */
typealias TopUpFragment = app.elmelin.RegisteredPaymentMethodFragment
