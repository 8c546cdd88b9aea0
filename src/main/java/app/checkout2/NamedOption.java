/*
 * A CheckoutState variant holding a text label, which may be null.
 */
package app.checkout2;

public final class NamedOption extends CheckoutState {

    public final String label;

    public NamedOption(String label) {
        this.label = label;
    }
}
