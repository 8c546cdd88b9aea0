package app.awards

/**
 * The page the reward details sheet shows: the award itself, its terms, or the confirmation of a
 * donation to a cause.
 */
enum class RewardDetailsStep {
    MAIN,
    TERMS,
    DONATE_CONFIRMATION
}
