/*
 * Lets the suspending discover call on a DiscoveryService resume. invokeSuspend keeps the result,
 * sets the high bit of the label and calls discover again with itself as the continuation, passing
 * null for the other two arguments.
 */
package app.payments2;

import java.net.URL;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class UrlContinuation
extends ContinuationImpl {
    public Object result ;
    public final DiscoveryService service ;
    public DiscoveryService current ;
    public ApiLinks linkSet ;
    public URL url ;
    public int state ;

    public UrlContinuation(DiscoveryService service, Continuation continuation) {
    	super(continuation) ;
    	this.service = service ;
    }

    @Override
    public final Object invokeSuspend(Object result) {
    	this.result = result ;
    	state |= Integer.MIN_VALUE ;
    	return service.discover(null, null, this);
    }
}
