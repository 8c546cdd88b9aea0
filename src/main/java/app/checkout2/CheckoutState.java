package app.checkout2;

/**
 * The checkout section that still needs the user: the pickup / delivery option (PickupOption,
 * HomeDeliveryOption) or a named field (NamedOption, with its message). The checkout validator
 * emits it (null when the checkout passes every check).
 */
public abstract class CheckoutState {
}
