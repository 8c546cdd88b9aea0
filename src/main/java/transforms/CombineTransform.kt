package transforms

/**
 * The merged two-value combine functions of the bill checkout's flows (FlowUtils.combine), chosen
 * by [kind]; the second argument is the continuation slot of the compiled suspend lambda, unused.
 * Kind 1: the gift card suggestions, i.e. the saved gift card codes (the history set) that contain
 * the typed text, ignoring case, and not the text itself; blank text suggests every saved code.
 */
class CombineTransform(private val kind: Int, @Suppress("UNUSED_PARAMETER") continuation: Any?) : suspend (Any?, Any?) -> Any? {

    override suspend fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        else -> {
            val history = (first as Collection<*>?).orEmpty().map { it.toString() }
            val typed = second?.toString().orEmpty().trim()
            if (typed.isEmpty()) {
                history
            } else {
                history.filter { it.contains(typed, ignoreCase = true) && !it.equals(typed, ignoreCase = true) }
            }
        }
    }
}
