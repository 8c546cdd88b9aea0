package app.checkout.flow

/**
 * Loads one value for the given parameters, suspending until it is there.
 */
abstract class BaseLoader<T> {
    abstract suspend fun load(params: LoadParams): T
}
