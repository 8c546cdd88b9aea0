package app.checkout.flow

import java.io.Serializable

/**
 * The merged two-flow combine functions (FlowUtils.combinePair), chosen by [kind]; the second
 * argument is the continuation slot of the compiled suspend lambda, unused.
 * Kind 4: both names are filled in (the user-details screen's first and last name).
 */
class CombineLambda(private val kind: Int, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
    suspend (Any?, Any?) -> Any?, Serializable {

    override suspend fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        else -> !(first as String?).isNullOrBlank() && !(second as String?).isNullOrBlank()
    }
}
