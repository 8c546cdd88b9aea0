// Adapter for the obfuscated name nj.r1_2: R8-merged kotlinx.coroutines.flow.FlowKt operators, handed on
// to the library.
package nj;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class r1_2 {
    private r1_2() {
    }

    /** FlowKt.asStateFlow */
    public static StateFlow J(MutableStateFlow flow) {
        return FlowKt.asStateFlow(flow);
    }

    /** FlowKt.map(flow, transform) */
    public static Flow G(Function2 transform, Flow flow) {
        return FlowKt.map(flow, transform);
    }

    /** FlowKt.debounce(flow, timeoutMillis) */
    public static Flow E(Flow flow, long timeoutMillis) {
        return FlowKt.debounce(flow, timeoutMillis);
    }
}
