/*
 * Stateless screen marker with a shared INSTANCE and no fields.
 */
package app.preorder;

public final class SummaryScreen implements Screen {
    public static final SummaryScreen INSTANCE = new SummaryScreen();
}
