// Adapter for the obfuscated name yi.h_2: kotlin.coroutines.jvm.internal.SuspendLambda whose subclasses
// override the renamed members p (invokeSuspend) and b (create); hands both on to the real class.
package yi;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class h_2 extends SuspendLambda {
    public h_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public h_2(int arity) {
        super(arity);
    }

    /** invokeSuspend */
    public abstract Object p(Object result);

    /** create(value, completion) */
    public Continuation b(Object value, Continuation completion) {
        return super.create(value, completion);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return p(result);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return b(value, completion);
    }
}
