/*
 * Click listener that edits an adapter's list of selected option ids: mode 0 toggles the option,
 * mode 1 adds it and any other mode removes it. Each branch works on an ArrayList built from
 * selectedIds and passes it to updateSelection only when it changed, keeping to maxSelections.
 */
package app.menu.modifier;

import android.view.View;

import app.collections.ListUtilsKt;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OptionSelectionListener implements View.OnClickListener {
    public final int mode;
    public final ProductModifierAdapter adapter;
    public final OptionItem option;

    public OptionSelectionListener(ProductModifierAdapter productModifierAdapter, OptionItem optionItem, int mode) {
        this.mode = mode;
        this.adapter = productModifierAdapter;
        this.option = optionItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        OptionItem optionItem = this.option;
        ProductModifierAdapter productModifierAdapter = this.adapter;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(productModifierAdapter, "this$0");
                Intrinsics.checkNotNullParameter(optionItem, "$option");
                List selectedIds = productModifierAdapter.selectedIds;
                ArrayList updatedIds = ListUtilsKt.copyToArrayList((Collection) selectedIds);
                // With a limit of 1 the click acts like a radio choice: with [a] selected,
                // clicking b gives [b], and clicking a again gives [].
                if (productModifierAdapter.maxSelections == 1) {
                    if (!updatedIds.contains(optionItem.getId())) {
                        updatedIds.clear();
                        updatedIds.add(optionItem.getId());
                    } else {
                        updatedIds.clear();
                    }
                } else if (!updatedIds.remove(optionItem.getId())
                        && updatedIds.size() < productModifierAdapter.maxSelections) {
                    updatedIds.add(optionItem.getId());
                }
                // Example: limit 3 with [a, b, c] and a click on d removes nothing and adds
                // nothing, so the lists match and updateSelection is skipped.
                if (!ViewUtils.sameItems(selectedIds, updatedIds)) {
                    productModifierAdapter.updateSelection(updatedIds);
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(productModifierAdapter, "this$0");
                Intrinsics.checkNotNullParameter(optionItem, "$option");
                ArrayList idsWithOption = ListUtilsKt.copyToArrayList(productModifierAdapter.selectedIds);
                // Stops at the limit: with limit 2 and [a, b] the click does nothing; with [a] the
                // id is appended and the adapter updated.
                if (idsWithOption.size() >= productModifierAdapter.maxSelections || !idsWithOption.add(optionItem.getId())) {
                    return;
                }
                productModifierAdapter.updateSelection(idsWithOption);
                return;
            default:
                Intrinsics.checkNotNullParameter(productModifierAdapter, "this$0");
                Intrinsics.checkNotNullParameter(optionItem, "$option");
                ArrayList idsWithoutOption = ListUtilsKt.copyToArrayList(productModifierAdapter.selectedIds);
                // Only when the id was present does the adapter get a new list; removing an absent
                // id leaves the selection untouched.
                if (idsWithoutOption.remove(optionItem.getId())) {
                    productModifierAdapter.updateSelection(idsWithoutOption);
                    return;
                }
                return;
        }
    }
}
