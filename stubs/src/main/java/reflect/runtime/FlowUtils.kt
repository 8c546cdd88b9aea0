// kotlinx-coroutines' flow operators under the invented name the app's view models call them by
// (FlowKt facade): combine of 2-4 flows (the 3-, 4- and pair forms typed as the app's merged flow
// classes TransformingFlow, CombinedFlow, SwitchFlow) (the transform is a suspend lambda compiled to FunctionN with
// its continuation last), distinctUntilChanged, and the read-only view of a state flow. The
// three-flow combine is the R8-merged combine flow class the sign-up view model types it as.
package reflect.runtime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine as combineFlows
import kotlinx.coroutines.flow.distinctUntilChanged as distinct
import rx.adapters.TransformingFlow
import app.checkout3.IndexedFlow
import app.flows.CombinedFlow
import app.locations2.SwitchFlow
import java.io.Serializable

@Suppress("UNCHECKED_CAST")
object FlowUtils {
    @JvmStatic
    fun combine(first: Flow<*>, second: Flow<*>, transform: Any): Flow<Any?> =
        combineFlows(first as Flow<Any?>, second as Flow<Any?>, transform as suspend (Any?, Any?) -> Any?)

    @JvmStatic
    fun combine(first: Flow<*>, second: Flow<*>, third: Flow<*>, transform: Any): TransformingFlow =
        TransformingFlow(arrayOf(first, second, third), 5, transform)

    @JvmStatic
    fun combine(first: Flow<*>, second: Flow<*>, third: Flow<*>, fourth: Flow<*>, transform: Any): CombinedFlow =
        CombinedFlow(
            combineFlows(
                first as Flow<Any?>,
                second as Flow<Any?>,
                third as Flow<Any?>,
                fourth as Flow<Any?>,
                transform as suspend (Any?, Any?, Any?, Any?) -> Any?,
            )
        )

    /** combine of two flows as the app's merged two-flow combine class (SwitchFlow variant 1). */
    @JvmStatic
    fun combinePair(first: Flow<*>, second: Flow<*>, transform: Serializable): SwitchFlow =
        SwitchFlow(first, second, transform, 1)

    /** The state flow's values once it holds one (nulls are skipped: IndexedFlow 16). */
    @JvmStatic
    fun asReadOnly(flow: Flow<*>): IndexedFlow = IndexedFlow(flow as Flow<Any?>, 16)

    /** Equal consecutive values are emitted once. */
    @JvmStatic
    fun <T> distinctUntilChanged(flow: Flow<T>): Flow<T> = flow.distinct()

    /** The same flow with consecutive repeats dropped (a state flow already has none). */
    @JvmStatic
    fun <T> wrap(flow: Flow<T>): Flow<T> = flow.distinct()

    /** The read-only view of a state flow, once it holds a value (the app types it as IndexedFlow: mode 16 skips the nulls). */
    @JvmStatic
    fun readOnly(flow: MutableStateFlow<*>): IndexedFlow = asReadOnly(flow)
}
