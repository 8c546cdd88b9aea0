/*
 * Clears stored sign-in data for a context, then signals the shared ScopeHolder if one exists; any
 * tracked client makes the call throw before that signal.
 */
package signin;

import android.content.Context;
import android.os.Message;

import app.common.status.ScopeHolder;
import app.common.status.TrackedClient;

import java.util.Iterator;
import java.util.Set;

import logging.Logger;

 abstract public class SignInCommon {
    public static final Logger logger = new Logger("GoogleSignInCommon");
    public static void clearAllAccountData(Context context) {
        BootPresenter.get(context).clear();
        Set clients = TrackedClient.instances;
        synchronized(clients) {}
        Iterator iterator = clients.iterator();
        if (iterator.hasNext()) {
            ((TrackedClient) iterator.next()).getClass();
            throw new UnsupportedOperationException();
        }
        synchronized(ScopeHolder.lock) {
            if(ScopeHolder.instance != null) {
                ScopeHolder.instance.counter.incrementAndGet();
                // The counter is bumped before message 10 is posted, both under the lock, and
                // posting at the front makes the handler take it before already queued messages.
                Message m=ScopeHolder.instance.handler.obtainMessage(10);
                ScopeHolder.instance.handler.sendMessageAtFrontOfQueue(m);
            }
        }
    }
}
