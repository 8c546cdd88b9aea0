/*
 * A Flow whose collect uses kind to decide how source and transform are joined before values reach
 * the collector. Kinds 1 to 3 collect a single source Flow through a DobEnrollmentFlowTransform
 * that wraps the collector together with the transform. Kind 0, kind 4, every kind from 5 up and
 * any negative kind treat source as a Flow array. They pass it to h3_2.q along with a FlowStep
 * that holds the transform. Every branch returns COROUTINE_SUSPENDED unchanged so the caller
 * suspends, and returns Unit otherwise.
 */
package rx.adapters;

import app.checkout.flow.FlowStep;
import app.checkout.flow.LazyProvider;
import app.checkout.flow.UiEvent;
import app.checkout3.MultiplexLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.lambdas.DobEnrollmentFlowTransform;
import app.lambdas.SignUpViewModel;
import app.locations2.LocationsViewModel;

import com.google.android.gms.internal.measurement.h3_2;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class TransformingFlow implements Flow {
    public final int kind;
    public final Object source;
    public final Object transform;

    /**
     * The argument order is source, kind, transform. The transform must match the type its kind
     * casts to, or collect throws ClassCastException.
     */
    public TransformingFlow(Object source, int kind, Object obj) {
        this.kind = kind;
        this.source = source;
        this.transform = obj;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        int i = this.kind;
        LazyProvider await = LazyProvider.PROVIDER_21;
        Object obj = Unit.INSTANCE;
        Object obj2 = this.transform;
        Object obj3 = this.source;
        switch (i) {
            // Kind 0 expects a Function2 transform and passes a MultiplexLambda built over the
            // same array; kind 4 and the default branch pass LazyProvider.PROVIDER_21 in that slot
            // instead.
            case 0:
                Flow[] flowArr = (Flow[]) obj3;
                Object combine = h3_2.q(continuation, new MultiplexLambda(6, flowArr), new FlowStep(null, (Function2) obj2, 1), collector, flowArr);
                return combine == CoroutineSingletons.COROUTINE_SUSPENDED ? combine : obj;
            // Kinds 1, 2 and 3 expect a SignUpViewModel, a UiEvent and a LocationsViewModel
            // respectively, and pass 0, 1 and 2 as the last DobEnrollmentFlowTransform argument.
            case 1:
                Object collect = ((Flow) obj3).collect(new DobEnrollmentFlowTransform(collector, (SignUpViewModel) obj2, 0), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : obj;
            case 2:
                Object collect2 = ((Flow) obj3).collect(new DobEnrollmentFlowTransform(collector, (UiEvent) obj2, 1), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : obj;
            case 3:
                Object collect3 = ((Flow) obj3).collect(new DobEnrollmentFlowTransform(collector, (LocationsViewModel) obj2, 2), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : obj;
            // Kind 4 expects a Function3 transform; the default branch, for every kind from 5 up
            // and any negative kind, expects a Function4.
            case 4:
                Flow[] flowArr2 = (Flow[]) obj3;
                Object combine2 = h3_2.q(continuation, await, new FlowStep(null, (Function3) obj2, 4), collector, flowArr2);
                return combine2 == CoroutineSingletons.COROUTINE_SUSPENDED ? combine2 : obj;
            default:
                Flow[] flowArr3 = (Flow[]) obj3;
                Object combine3 = h3_2.q(continuation, await, new FlowStep(null, (Function4) obj2, 5), collector, flowArr3);
                return combine3 == CoroutineSingletons.COROUTINE_SUSPENDED ? combine3 : obj;
        }
    }
}
