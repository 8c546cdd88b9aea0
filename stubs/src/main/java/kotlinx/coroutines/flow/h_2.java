// Adapter for the obfuscated name kotlinx.coroutines.flow.h_2: kotlinx.coroutines.flow.FlowCollector
// whose implementations override the renamed member a (emit); emit hands on to it.
package kotlinx.coroutines.flow;

import kotlin.coroutines.Continuation;

public interface h_2 extends FlowCollector<Object> {
    /** emit */
    Object a(Object value, Continuation continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return a(value, continuation);
    }
}
