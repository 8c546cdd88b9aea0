package app.checkout.flow

/**
 * What a page load is for: a fresh first load, a page before the loaded ones, or a page after
 * them. The order indexes the per-type arrays of [CheckoutFlowState].
 */
enum class LoadType {
    REFRESH,
    PREPEND,
    APPEND,
}
