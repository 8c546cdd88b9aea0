// Stand-in for the session-recording SDK's obfuscated deferred task com.cyvazo.sdk.interaction.j_2
// (the SDK is not served by any registry): b() runs the work it was made with, once.
package com.cyvazo.sdk.interaction;

public final class j_2 {
    private Runnable work;

    public j_2(Runnable work) {
        this.work = work;
    }

    public synchronized void b() {
        Runnable pending = work;
        work = null;
        if (pending != null) {
            pending.run();
        }
    }
}
