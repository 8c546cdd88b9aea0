package app.locations2

/**
 * The merged two-value combine functions that flows are combined with (FlowUtils.combine), chosen
 * by [kind]; the second argument is the continuation slot of the compiled suspend lambda, unused.
 * Kind 1: both values are true (the user-details screen may save when its fields changed and the
 * names are valid).
 */
class CombineTransform(private val kind: Int, @Suppress("UNUSED_PARAMETER") continuation: Any?) : suspend (Any?, Any?) -> Any? {

    override suspend fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        else -> first == true && second == true
    }
}
