/*
 * Coroutine lambda body that joins a Boolean and an int into a kotlin Pair. invoke unboxes its
 * three arguments into a fresh instance and runs that instance's p, which returns the pair at once
 * without suspending.
 */
package app.locations2;

import app.util.ViewUtils;

public final class BooleanPairLambda extends yi.h_2 implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public boolean enabled;
    public int sheetState;

    public BooleanPairLambda(kotlin.coroutines.Continuation completion) {
        super(3, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // Cast to Number rather than Integer, so any boxed number is taken and cut to an int by
        // intValue.
        int intValue = ((Number) obj2).intValue();
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj3;
        BooleanPairLambda booleanPairLambda = new BooleanPairLambda(completion);
        booleanPairLambda.enabled = booleanValue;
        booleanPairLambda.sheetState = intValue;
        return booleanPairLambda.p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewUtils.throwOnFailure(obj);
        return new kotlin.Pair(Boolean.valueOf(this.enabled), new Integer(this.sheetState));
    }
}
