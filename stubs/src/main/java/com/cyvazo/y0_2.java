// Stand-in for the session-recording SDK's obfuscated class com.cyvazo.y0_2 (the SDK is not served
// by any registry): its deferred task d_2, whose b(task) runs the work the task was made with, once.
package com.cyvazo;

public final class y0_2 {
    private y0_2() {
    }

    public static final class d_2 {
        private Runnable work;

        public d_2(Runnable work) {
            this.work = work;
        }

        public static void b(d_2 task) {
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
}
