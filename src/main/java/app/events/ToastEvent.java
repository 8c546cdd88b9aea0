package app.events;

/** Asks for a short message to be shown; kind tells which one. */
public final class ToastEvent {
    public final int kind;

    public ToastEvent(int kind) {
        this.kind = kind;
    }
}
