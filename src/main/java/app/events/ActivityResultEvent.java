package app.events;

import android.content.Intent;

/**
 * An activity result, posted on the event bus by the screen that received it so the services
 * that started the request (location settings, photo picking, sign-in, wallet) can handle it.
 */
public final class ActivityResultEvent {
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public ActivityResultEvent(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
