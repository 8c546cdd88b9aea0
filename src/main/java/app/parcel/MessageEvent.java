package app.parcel;

/**
 * A message for the screens, posted on the event bus, with the kind of message it is (3: the avatar
 * upload failed, PhotoPickerCallback's AvatarErrorCallback). The message may be null.
 */
public final class MessageEvent {
    public final String message;
    public final int kind;

    public MessageEvent(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }
}
