package ui.productrecommendation

/**
 * A recommendation dialog's pending answer: the emitter of the Maybe that the caller waits on; the
 * dialog ends it when it is closed.
 */
class RecommendationRequest(@JvmField val emitter: Any)
