/*
 * Stores state for DependencyRegistry.getSubscribers: its fields keep the lock, maps, iterator,
 * entry and values between calls.
 */
package app.sessions;

import java.util.Iterator;
import java.util.Map;

import kotlinx.coroutines.sync.Mutex;

public final class MutexLockContinuation extends yi.c_2 {
    public Mutex lockOwner;
    public Map subscribers;
    public Iterator iterator;
    public SubscriberEntry subscriberEntry;
    public Object result;
    public Object lockedValue;
    public Map map;

    public final DependencyRegistry owner;

    public int stateLabel;

    public MutexLockContinuation(DependencyRegistry registry, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = registry;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // p keeps the result, sets the sign bit of stateLabel without clearing its other bits, and
        // passes this object back into getSubscribers.
        this.stateLabel |= Integer.MIN_VALUE;
        return owner.getSubscribers(this);
    }
}
