/*
 * Stateless checkout screen; onCheckoutRequested pushes its INSTANCE when checkout is allowed.
 */
package app.preorder;

public final class CheckoutScreen implements Screen {
    public static final CheckoutScreen INSTANCE = new CheckoutScreen();
}
