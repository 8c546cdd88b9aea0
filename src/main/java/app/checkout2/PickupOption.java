/*
 * A CheckoutState without fields, shared through its single INSTANCE.
 */
package app.checkout2;

public final class PickupOption extends CheckoutState {

    public static final PickupOption INSTANCE = new PickupOption();
}
