package app.events;

import android.graphics.Bitmap;

/**
 * Posted on the event bus when the user's avatar image changes; screens showing the avatar redraw
 * it from the new bitmap.
 */
public final class AvatarChangedEvent {
    public final Bitmap avatar;

    public AvatarChangedEvent(Bitmap avatar) {
        this.avatar = avatar;
    }
}
