package signals;

/** Posted on the app's event bus when the user's external loyalty account has been created (app.events.LoyaltyAccountEvent). */
public final class Signal {
}
