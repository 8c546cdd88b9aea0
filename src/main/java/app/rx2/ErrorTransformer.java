/*
 * Applies one error-handling chain to either a Completable (b) or a Single (c). Each upstream is
 * wrapped in a fixed sequence of stages that includes an ErrorToObservableMapper and an
 * ErrorLogAction built with the owning ErrorHandler. The result is then passed through a Flowable
 * form with a t_2(7) stage and converted back. The retry flag is used only as an argument to
 * ErrorToObservableMapper. Both methods build a new chain on each call, so one instance can be
 * applied to many streams.
 */
package app.rx2;

import app.checkin2.FunctionAdapter;
import app.functions.FunctionWrapper;
import app.rx3.LambdaFunctions;

import io.reactivex.b0_2;
import io.reactivex.c0_2;
import io.reactivex.internal.operators.completable.r;
import io.reactivex.internal.operators.flowable.u_2;
import io.reactivex.internal.operators.flowable.w_2;
import io.reactivex.x_2;

import kotlin.jvm.internal.Intrinsics;

import m7.t_2;

public final class ErrorTransformer implements io.reactivex.f_2, c0_2 {
    /**
     * A null owner makes b and c throw before any stage is built.
     */
    public final ErrorHandler owner;
    public final boolean retry;

    public ErrorTransformer(ErrorHandler owner, boolean retry) {
        this.owner = owner;
        this.retry = retry;
    }

    @Override
    public io.reactivex.e_2 b(io.reactivex.a_2 upstream) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(upstream, "upstream");

        // The stages wrap one another in this order: logging, filtering, mapping, then
        // ErrorLogAction, so reordering them changes what each stage receives.
        r logged = upstream.g(new FunctionAdapter(10, LambdaFunctions.INSTANCE_20));
        io.reactivex.internal.operators.completable.c_2 filtered =
                new io.reactivex.internal.operators.completable.c_2(logged, 1, new t_2(5));
        io.reactivex.a_2 mapped = new io.reactivex.internal.operators.completable.c_2(
                filtered, 3, new FunctionWrapper(9, new ErrorToObservableMapper(owner, retry, 0)));
        r dispatched = mapped.f(new FunctionAdapter(11, new ErrorLogAction(owner, 0)));

        // retry goes through a Flowable view of the source
        io.reactivex.g_2 flowable;
        // The cast to Object lets the test run against any class. When it matches, u_2 is built
        // from the stage's a and b fields instead of wrapping the whole stage.
        if ((Object) dispatched instanceof w_2) {
            w_2 fused = (w_2) (Object) dispatched;
            flowable = new u_2(fused.a, fused.b);
        } else {
            flowable = new io.reactivex.internal.operators.completable.w_2(0, dispatched);
        }
        io.reactivex.internal.operators.flowable.r retried =
                new io.reactivex.internal.operators.flowable.r(flowable, new t_2(7));

        // Converts the retried Flowable back with g_2 mode 4, so b returns the e_2 the interface
        // requires.
        return new io.reactivex.internal.operators.completable.g_2(4, retried);
    }

    @Override
    public b0_2 c(x_2 upstream) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(upstream, "upstream");

        io.reactivex.internal.operators.single.h_2 logged = new io.reactivex.internal.operators.single.h_2(
                upstream, new FunctionAdapter(12, LambdaFunctions.INSTANCE_21), 2);
        io.reactivex.internal.operators.maybe.g_2 filtered =
                new io.reactivex.internal.operators.maybe.g_2(logged, 5, new t_2(6));
        io.reactivex.internal.operators.single.m_2 mapped = new io.reactivex.internal.operators.single.m_2(
                filtered, new FunctionWrapper(10, new ErrorToObservableMapper(owner, retry, 1)), 2);
        io.reactivex.internal.operators.single.h_2 dispatched = new io.reactivex.internal.operators.single.h_2(
                mapped, new FunctionAdapter(13, new ErrorLogAction(owner, 1)), 1);

        // retry goes through a Flowable view of the source
        io.reactivex.g_2 flowable;
        if ((Object) dispatched instanceof w_2) {
            w_2 fused = (w_2) (Object) dispatched;
            flowable = new u_2(fused.a, fused.b);
        } else {
            flowable = new io.reactivex.internal.operators.completable.w_2(3, dispatched);
        }
        io.reactivex.internal.operators.flowable.r retried =
                new io.reactivex.internal.operators.flowable.r(flowable, new t_2(7));

        // The Single path wraps the result in w_2, the same class that is tested for above.
        return new w_2(retried);
    }
}
