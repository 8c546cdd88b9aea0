/*
 * A Flow whose collect behaviour is chosen by variant. Variant 0 passes upstream values through a
 * TransformingFlow built from the collector, a LocationSearchFragment and an AtomicInteger. Any
 * other variant combines upstream with a second flow using a Function3. The fields other and
 * transform are loosely typed so that one class serves both cases. The caller must supply the
 * types that match the chosen variant, or the casts in collect throw ClassCastException.
 */
package app.locations2;

import app.checkout.flow.CombineTransform;
import app.checkout.flow.LazyProvider;
import com.google.android.gms.internal.measurement.h3_2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicInteger;

public final class SwitchFlow implements Flow {
    public final int variant;
    public final Flow upstream;
    public final Object other;
    public final Object transform;

    public SwitchFlow(Flow flow, Object obj, Serializable serializable, int i2) {
        this.variant = i2;
        this.upstream = flow;
        this.other = obj;
        this.transform = serializable;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        int i2 = this.variant;
        Flow flow = this.upstream;
        Object obj = this.transform;
        Object obj2 = this.other;
        switch (i2) {
            case 0:
                // For variant 0, other must be a LocationSearchFragment and transform must be an
                // AtomicInteger.
                Object collected = flow.collect(new TransformingFlow(collector, (LocationSearchFragment) obj2, (AtomicInteger) obj), continuation);
                // The suspension marker is passed up so the caller suspends too; any other result
                // is reported as Unit.
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : unit;
            default:
                // Combines the upstream with the other flow
                Flow[] flows = {flow, (Flow) obj2};
                // For other variants, other must be a Flow and transform must be a Function3.
                Object combined = h3_2.q(continuation, LazyProvider.ARRAY_FACTORY, new CombineTransform((Function3) obj, null, 6), collector, flows);
                if (combined != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    combined = unit;
                }
                return combined;
        }
    }
}
