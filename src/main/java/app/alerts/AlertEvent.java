package app.alerts;

/** An event posted on the app's event bus; kind tells which one (15: a user session was saved). */
public final class AlertEvent {
    public final int kind;

    public AlertEvent(int kind) {
        this.kind = kind;
    }
}
