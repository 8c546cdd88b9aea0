/*
 * Pairs an OptionTarget with a display label and a selected flag, all fixed when constructed.
 */
package product.menu;

public final class OptionSelection {
    public final OptionTarget target;
    public final String label;
    public final boolean selected;

    public OptionSelection(OptionTarget target, String label, boolean selected) {
        this.target = target;
        this.label = label;
        this.selected = selected;
    }
}
