/*
 * A CheckoutState without fields, shared through its single INSTANCE.
 */
package app.checkout2;

public final class HomeDeliveryOption extends CheckoutState {

    public static final HomeDeliveryOption INSTANCE = new HomeDeliveryOption();
}
