/*
 * Combines four Boolean inputs into one Boolean that is true only when all four are true, as a
 * five-argument suspend lambda whose last argument is the Continuation. invoke copies the four
 * values into a fresh instance and runs that instance's invokeSuspend at once, so the instance
 * handed to a combine call keeps no per-call state.
 */
package app.checkin2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function5;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.util.ViewUtils;

public final class AllFlagsCombiner extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    /**
     * The four flags hold one call's inputs; invoke fills them on a new instance just before
     * invokeSuspend reads them.
     */
    public boolean first;
    public boolean second;
    public boolean third;
    public boolean fourth;

    public AllFlagsCombiner(Continuation continuation) {
        super(5, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // Each of the first four arguments is cast and unboxed, so a null or non-Boolean input
        // throws here.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        boolean booleanValue3 = ((Boolean) obj3).booleanValue();
        boolean booleanValue4 = ((Boolean) obj4).booleanValue();
        Continuation continuation = (Continuation) obj5;
        AllFlagsCombiner allFlagsCombiner = new AllFlagsCombiner(continuation);
        allFlagsCombiner.first = booleanValue;
        allFlagsCombiner.second = booleanValue2;
        allFlagsCombiner.third = booleanValue3;
        allFlagsCombiner.fourth = booleanValue4;
        return allFlagsCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewUtils.throwOnFailure(obj);
        boolean z = this.first;
        boolean z2 = this.second;
        boolean z3 = this.third;
        boolean z4 = this.fourth;
        // Example: true, true, false, true gives false, and the && stops at the first false.
        return Boolean.valueOf(z && z2 && z3 && z4);
    }
}
