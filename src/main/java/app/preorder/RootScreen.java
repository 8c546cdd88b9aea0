/*
 * Stateless root screen; the root reset in handleJourneyError falls back to its INSTANCE when the
 * stack is empty.
 */
package app.preorder;

public final class RootScreen implements Screen {
    public static final RootScreen INSTANCE = new RootScreen();
}
