/*
 * Stateless screen marker with a shared INSTANCE and no fields.
 */
package app.preorder;

public final class HomeScreen implements Screen {
    public static final HomeScreen INSTANCE = new HomeScreen();
}
