package network.fetch;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchResultContinuation extends ContinuationImpl {
    public final Fetcher owner;
    public Object result;
    public int label;

    public FetchResultContinuation(Fetcher owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // The high bit marks a resume. All arguments are passed as null, so fetchResult must read
        // its state from this object.
        label |= 0x80000000;
        return owner.fetchResult(null, null, null, null, null, this);
    }
}
