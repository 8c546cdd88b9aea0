package modifiers;

import com.dorvono.peppersdk.model.menu.ProductModifier;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a product modifier with whether it is selected. The modifier must not be null; the
 * selection flag is fixed when the item is built.
 */
public final class ProductModifierItem {
    public final ProductModifier modifier;
    public final boolean selected;
    /** Whether the group's options are folded away; starts from the flag the item is built with. */
    public boolean collapsed;

    public ProductModifierItem(ProductModifier modifier, boolean selected) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        this.modifier = modifier;
        this.selected = selected;
        this.collapsed = selected;
    }
}
