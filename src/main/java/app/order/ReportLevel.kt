package app.order

/** What the journey reports of a basket calculation: new totals, or a failure to calculate them. */
enum class ReportLevel {
    RESULT_CHANGED,
    RESULT_ERROR,
}
