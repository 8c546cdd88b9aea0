// Stand-in for the session-recording SDK's obfuscated deferred task com.cyvazo.u2_2 (the SDK is
// not served by any registry): f(task) runs the work the task was made with, once.
package com.cyvazo;

public final class u2_2 {
    private Runnable work;

    public u2_2(Runnable work) {
        this.work = work;
    }

    public static void f(u2_2 task) {
        Runnable pending;
        synchronized (task) {
            pending = task.work;
            task.work = null;
        }
        if (pending != null) {
            pending.run();
        }
    }
}
