package messages;

/** An event posted on the app's event bus; kind tells which one. */
public final class Message {
    public final int kind;

    public Message(int kind) {
        this.kind = kind;
    }
}
