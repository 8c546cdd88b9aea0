package app.callbacks

/** The checkout presenter as the checkout screens' error callbacks name it. */
typealias PaymentTipsPresenter = BaseCheckoutPresenter
