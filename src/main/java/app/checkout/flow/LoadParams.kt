package app.checkout.flow

/**
 * Parameters of one load: the key of what to load.
 */
class LoadParams(val key: String?)
