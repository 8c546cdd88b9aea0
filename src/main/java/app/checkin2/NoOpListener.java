/*
 * Shared AppState with no behaviour of its own, reached through instance.
 */
package app.checkin2;

public final class NoOpListener implements AppState {
    public static final NoOpListener instance = new NoOpListener();
}
