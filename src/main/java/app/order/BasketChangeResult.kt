package app.order

/** Outcome of re-checking a stored basket against the menu. */
enum class BasketChangeResult {
    /** The basket is as it was. */
    RESULT_NO_CHANGES,

    /** Items or prices of the basket changed. */
    RESULT_CHANGED,

    /** The check failed. */
    RESULT_ERROR,
}
