package app.events;

/** Posted when the user's external loyalty account has been created (the home screen then shows the awards). */
public final class LoyaltyAccountEvent {
}
