package network.fetch;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public final Fetcher owner;
    public Object result;
    public int label;

    public FetchContinuation(Fetcher owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // The high bit marks a resume. The arguments are passed as null, so fetch must read its
        // state from this object.
        label |= 0x80000000;
        return owner.fetch(null, null, null, this);
    }
}
