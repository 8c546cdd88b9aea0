package app.preorder;

/**
 * A screen of the pre-order journey (root, home, menu, product details, order, summary, checkout); the journey
 * keeps them on a stack and the navigation handler shows the one on top.
 */
public interface Screen {
}
