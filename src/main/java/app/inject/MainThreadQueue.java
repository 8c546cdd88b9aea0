/*
 * Holds a set of pending entries and processes it only on the main thread. The current thread is
 * checked against the main looper's thread, which is cached in ServiceStore.
 */
package app.inject;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

import app.codes.EnumLabels;
import app.services.ServiceStore;

public final class MainThreadQueue {

    public final HashSet pending = new HashSet();

    public final void drainOnMainThread() {
        // The main thread is looked up lazily on first use and stored in a shared static, so later
        // calls skip the Looper lookup.
        if (ServiceStore.mainThread == null) {
            ServiceStore.mainThread = Looper.getMainLooper().getThread();
        }

        // Calls from any other thread fail with IllegalStateException before the set is touched.
        if (Thread.currentThread() != ServiceStore.mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }

        Iterator iterator = this.pending.iterator();
        if (iterator.hasNext()) {
            EnumLabels.ensureNull(iterator.next());
            throw null;
        }
    }
}
