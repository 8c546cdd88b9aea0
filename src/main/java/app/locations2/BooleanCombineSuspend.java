/*
 * Merges two boolean inputs into one Boolean, with OR in mode 0 and AND otherwise. invoke unboxes
 * both values into a fresh instance of the same kind and calls invokeSuspend on it straight away.
 * The result therefore comes back in the same call with no suspension.
 */
package app.locations2;

public final class BooleanCombineSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    // 0: first || second; otherwise: first && second.
    public final int mode;
    /**
     * Set only by invoke on the copy it builds; the instance invoke is called on keeps its own
     * values untouched.
     */
    public boolean first;
    public boolean second;

    public BooleanCombineSuspend(int mode, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.mode = mode;
    }

    @java.lang.Override
    public final Object invokeSuspend(Object obj) {
        // Example: first true and second false give true in mode 0 and false in any other mode.
        switch (this.mode) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                app.util.ViewUtils.throwOnFailure(obj);
                boolean first = this.first;
                boolean second = this.second;
                return java.lang.Boolean.valueOf(first || second);
            }
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                app.util.ViewUtils.throwOnFailure(obj);
                boolean first = this.first;
                boolean second = this.second;
                return java.lang.Boolean.valueOf(first && second);
            }
        }
    }

    @java.lang.Override
    public final java.lang.Object invoke(Object firstArg, Object secondArg, Object continuationArg) {
        switch (this.mode) {
            case 0: {
                // Both arguments must be non-null Booleans, or the unboxing or the cast throws.
                boolean firstValue = ((java.lang.Boolean)firstArg).booleanValue();
                boolean secondValue = ((java.lang.Boolean)secondArg).booleanValue();
                final kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation)continuationArg;
                final app.locations2.BooleanCombineSuspend lambda = new app.locations2.BooleanCombineSuspend(0, continuation);
                lambda.first = firstValue;
                lambda.second = secondValue;
                return lambda.invokeSuspend(kotlin.Unit.INSTANCE);
            }
            default: {
                boolean firstValue = ((java.lang.Boolean)firstArg).booleanValue();
                boolean secondValue = ((java.lang.Boolean)secondArg).booleanValue();
                final kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation)continuationArg;
                // Non-zero modes become mode 1, which reaches the same AND branch.
                final app.locations2.BooleanCombineSuspend lambda = new app.locations2.BooleanCombineSuspend(1, continuation);
                lambda.first = firstValue;
                lambda.second = secondValue;
                return lambda.invokeSuspend(kotlin.Unit.INSTANCE);
            }
        }
    }
}
