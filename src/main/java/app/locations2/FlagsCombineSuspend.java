/*
 * Turns three flags and a count into a four-element Boolean list. invoke unboxes its arguments
 * into a fresh instance and calls invokeSuspend directly. The list is therefore returned from the
 * same call without suspending.
 */
package app.locations2;

public final class FlagsCombineSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
    public boolean first;
    public int count;
    public boolean second;
    public boolean third;

    public FlagsCombineSuspend(kotlin.coroutines.Continuation continuation) {
        super(5, continuation);
    }

    @java.lang.Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.util.ViewUtils.throwOnFailure(obj);
        boolean first = this.first;
        int count = this.count;
        boolean second = this.second;
        boolean third = this.third;
        // The count becomes true only when it is above zero. For example, first true, count 0,
        // second false and third true give [true, false, false, true], and a negative count also
        // gives false.
        Boolean[] elements = new java.lang.Boolean[]{java.lang.Boolean.valueOf(first), java.lang.Boolean.valueOf(count > 0), java.lang.Boolean.valueOf(second), java.lang.Boolean.valueOf(third)};
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    @java.lang.Override
    public final java.lang.Object invoke(Object firstArg, Object countArg, Object secondArg, Object thirdArg, Object continuationArg) {
        boolean firstValue = ((java.lang.Boolean)firstArg).booleanValue();
        // The count argument may be any Number, and intValue truncates it, so 2.7 becomes 2.
        int countValue = ((java.lang.Number)countArg).intValue();
        boolean secondValue = ((java.lang.Boolean)secondArg).booleanValue();
        boolean thirdValue = ((java.lang.Boolean)thirdArg).booleanValue();
        final kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation)continuationArg;
        final app.locations2.FlagsCombineSuspend flagsCombineSuspend = new app.locations2.FlagsCombineSuspend(continuation);
        flagsCombineSuspend.first = firstValue;
        flagsCombineSuspend.count = countValue;
        flagsCombineSuspend.second = secondValue;
        flagsCombineSuspend.third = thirdValue;
        return flagsCombineSuspend.invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
