// Adapter for the obfuscated name nj.r1_2: R8-merged kotlinx.coroutines.flow.FlowKt operators, handed on
// to the library.
package nj;

import app.flows.CombinedFlow;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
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

    /** FlowKt.combine(flow, flow2, transform) */
    public static CombinedFlow u(Flow flow, Flow flow2, Function3 transform) {
        return new CombinedFlow(FlowKt.combine(flow, flow2, transform));
    }

    /** FlowKt.combine(flow, flow2, flow3, transform) */
    public static q9.f_2 v(Flow flow, Flow flow2, Flow flow3, Function4 transform) {
        return new q9.f_2(FlowKt.combine(flow, flow2, flow3, transform), 1, null);
    }

    /** FlowKt.flatMapLatest(flow, transform) */
    public static Flow w0(Flow flow, Function2 transform) {
        return FlowKt.flatMapLatest(flow, transform);
    }
}
