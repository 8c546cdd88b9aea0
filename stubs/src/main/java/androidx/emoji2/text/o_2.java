// Stands in for an R8-merged Runnable lambda class filed under androidx.emoji2.text, whose bodies R8 lost; each kind is
// written from its caller. Kind 11 (app.rx2.ErrorHandler.mapError): the "closed" action of a retryable operation error's
// prompt, sending the error's message to the lazily created progress subject, as app.runnables.MessageRunnable kind 21
// does for a network error. Kind 5 (app.messaging.IntentBinder) is left to that file's owner.
package androidx.emoji2.text;

import kotlin.Lazy;

public final class o_2 implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public o_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11:
                ((io.reactivex.subjects.h_2) ((Lazy) third).getValue()).onNext(((Throwable) first).getMessage());
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
