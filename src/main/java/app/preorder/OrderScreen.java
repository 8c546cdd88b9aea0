/*
 * Stateless order screen, pushed when the use case reports that checkout is not possible.
 */
package app.preorder;

public final class OrderScreen implements Screen {
    public static final OrderScreen INSTANCE = new OrderScreen();
}
