package app.events;

/**
 * Posted when the server rejects the session (HTTP 401); the handler logs the user out.
 */
public class AuthErrorEvent {
    public final String message;

    public AuthErrorEvent(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return message;
    }
}
