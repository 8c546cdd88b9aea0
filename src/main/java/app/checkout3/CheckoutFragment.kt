package app.checkout3

/**
 * A message to the settings store's actor (StoreMessageHandler): a read, or an update
 * ([BaseDialog]).
 */
abstract class CheckoutFragment
