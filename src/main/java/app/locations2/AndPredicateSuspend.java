/*
 * Combines three boolean inputs into one Boolean, using one of two fixed formulas chosen by mode.
 * invoke unboxes the arguments and copies them into a fresh instance that keeps the same formula.
 * It then runs invokeSuspend on that instance at once, so each call returns the result directly
 * and never suspends.
 */
package app.locations2;

public final class AndPredicateSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    // 0: !first || (second && third); otherwise: third && (first || second).
    public final int mode;
    /**
     * Filled by invoke on the fresh instance before invokeSuspend reads it; the constructor does
     * not set these fields.
     */
    public boolean first;
    public boolean second;
    public boolean third;

    public AndPredicateSuspend(int mode, kotlin.coroutines.Continuation continuation) {
        super(4, continuation);
        this.mode = mode;
    }

    @java.lang.Override
    public final Object invokeSuspend(Object obj) {
        // Mode 0 example: first true, second true and third false give false, and any call with
        // first false gives true.
        switch (this.mode) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                app.util.ViewUtils.throwOnFailure(obj);
                boolean first = this.first;
                boolean second = this.second;
                boolean third = this.third;
                return java.lang.Boolean.valueOf(!first || (second && third));
            }
            // Any mode other than 0 lands here. For example, first false, second true and third
            // true give true, and third false always gives false.
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                app.util.ViewUtils.throwOnFailure(obj);
                boolean first = this.first;
                boolean second = this.second;
                boolean third = this.third;
                return java.lang.Boolean.valueOf(third && (first || second));
            }
        }
    }

    @java.lang.Override
    public final java.lang.Object invoke(Object firstArg, Object secondArg, Object thirdArg, Object continuationArg) {
        switch (this.mode) {
            case 0: {
                // Each argument must be a non-null Boolean: null fails on unboxing and another
                // type throws ClassCastException.
                boolean firstValue = ((java.lang.Boolean)firstArg).booleanValue();
                boolean secondValue = ((java.lang.Boolean)secondArg).booleanValue();
                boolean thirdValue = ((java.lang.Boolean)thirdArg).booleanValue();
                final kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation)continuationArg;
                // A new instance per call keeps separate calls from sharing first, second and
                // third.
                final app.locations2.AndPredicateSuspend lambda = new app.locations2.AndPredicateSuspend(0, continuation);
                lambda.first = firstValue;
                lambda.second = secondValue;
                lambda.third = thirdValue;
                return lambda.invokeSuspend(kotlin.Unit.INSTANCE);
            }
            default: {
                boolean firstValue = ((java.lang.Boolean)firstArg).booleanValue();
                boolean secondValue = ((java.lang.Boolean)secondArg).booleanValue();
                boolean thirdValue = ((java.lang.Boolean)thirdArg).booleanValue();
                final kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation)continuationArg;
                // Every non-zero mode is rebuilt as mode 1, which takes the same default branch in
                // invokeSuspend.
                final app.locations2.AndPredicateSuspend lambda = new app.locations2.AndPredicateSuspend(1, continuation);
                lambda.first = firstValue;
                lambda.second = secondValue;
                lambda.third = thirdValue;
                return lambda.invokeSuspend(kotlin.Unit.INSTANCE);
            }
        }
    }
}
