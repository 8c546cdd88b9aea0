package app.runnables;

import kotlin.Lazy;

/**
 * Runnable chosen by kind: 21 sends the message to the lazily created subject, telling the
 * waiting flow that the user closed the error prompt.
 */
public final class MessageRunnable implements Runnable {
    public final String message;
    public final int kind;
    public final Lazy subject;

    public MessageRunnable(String message, int kind, Lazy subject) {
        this.message = message;
        this.kind = kind;
        this.subject = subject;
    }

    @Override
    public void run() {
        switch (kind) {
            case 21:
                ((io.reactivex.subjects.h_2) subject.getValue()).onNext(message);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
