package app.checkout3

/**
 * The settings store's read message: [state] is the state the reader last saw (null for a first
 * read), so the store reads again only when it still holds that state.
 */
class BaseBindingDialog(val state: StoreResult<*>?) : CheckoutFragment()
