/*
 * Lets the suspending discoverAll call on a DiscoveryService resume. invokeSuspend stores the
 * result, flags the state and calls discoverAll again with itself as the continuation.
 */
package app.payments2;

import java.net.MalformedURLException;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ServiceContinuation
extends ContinuationImpl {
	public Object result ;
	public final DiscoveryService service ;
	public DiscoveryService current ;
	public Iterator iterator ;
    public int state ;

    public ServiceContinuation(DiscoveryService service, Continuation continuation) {
    	super(continuation) ;
    	this.service = service ;
    }

    @Override
    public final Object invokeSuspend(Object result) {
    	this.result = result ;
    	// Sets the high bit of the label, the convention Kotlin suspend functions check to tell a
    	// resumption from a fresh call.
    	state |= Integer.MIN_VALUE ;
    	try {
    		return service.discoverAll(null, null, this);
    	} catch (MalformedURLException e) {
    		// The checked MalformedURLException is rethrown unchanged through an unchecked generic
    		// cast, so callers receive the original exception.
    		throw ServiceContinuation.<RuntimeException>rethrow(e);
    	}
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    	throw (T) t;
    }
}
