package events;

import app.model2.CardType;

/** Posted when a push message arrives while the app is on screen; carries its text and type. */
public final class PushNotificationEvent {
    public final String message;
    public final CardType type;

    public PushNotificationEvent(String message, CardType type) {
        this.message = message;
        this.type = type;
    }
}
