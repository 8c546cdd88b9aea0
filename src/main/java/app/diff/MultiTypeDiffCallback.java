/*
 * Decides, for one item kind picked by an integer type code, whether two list items stand for the
 * same entry, whether their displayed contents match, and which string payload names a partial
 * change. RecyclerView's DiffUtil asks areItemsTheSame first, then areContentsTheSame only for
 * pairs it matched, and getChangePayload only for matched pairs whose contents differ. Each of
 * these three methods switches on the same final type field, so one instance serves exactly one
 * kind of list. Codes 1 and 17 hold kotlin Pairs and delegate to two helpers that switch on type
 * again to read the pair's first element as a different class.
 */
package app.diff;

import android.text.TextUtils;

import app.checkout2.CheckoutAward;
import app.checkout2.CheckoutOrderNote;
import app.zenvafen.SelectableTag;
import app.zenvafen.SelectableTagGroup;
import app.location2.ListEntry;
import app.location2.LocationItem;
import app.menu.modifier.OptionItem;
import app.menu.filter.CategoryGroupRow;
import app.menu.filter.CategoryHeaderRow;
import app.menu.filter.CheckoutState;
import app.menu.filter.FilterGroup;
import app.menu.filter.FilterItem;
import app.menu.filter.ProductRow;
import app.menu.filter.RecentOrderRow;
import app.model2.PaymentItem;
import app.order.MenuCategoryGroup;
import app.order.RecentOrderItem;
import app.order2.SplittableOrderItem;
import app.order3.OrderItemSummary;

import com.dorvono.peppersdk.model.menu.ProductModifier;
import com.dorvono.peppersdk.model.order.OrderUser;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import modifiers.ProductModifierItem;

import java.util.Iterator;
import java.util.List;

import product.menu.ActionSummary;

import kotlin.Pair;

import app.util.ViewUtils;

// Diff callbacks for several list item types, the type being picked by the constructor argument.
public final class MultiTypeDiffCallback extends DiffUtil.ItemCallback {

    /**
     * Picks the item kind for every callback; it never changes after construction, so all three
     * switches and both pair helpers always take matching branches. Codes 0 to 17 have their own
     * cases, and any other value falls to the OptionItem branch.
     */
    public final int type;

    /**
     * No range check is made, so a code outside 0 to 17 silently selects the OptionItem branches.
     */
    public MultiTypeDiffCallback(int type) {
        this.type = type;
    }

    /**
     * Each case casts both items to its kind, so a list holding another class throws
     * ClassCastException. The Kotlin null checks then throw on a null item, since casting null
     * succeeds.
     */
    @Override // listdiff.ItemCallbackBase
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        boolean same;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Code 0 treats all contents as different for any two non-null items, so matched
                // rows are always rebound.
                return false;
            case 1:
                // Delegates to the pair helper, which for code 1 compares the CheckoutAward ids
                // held as each pair's first element.
                return pairContentsTheSame((Pair) oldItem, (Pair) newItem);
            case 2:
                CheckoutOrderNote oldNote = (CheckoutOrderNote) oldItem;
                CheckoutOrderNote newNote = (CheckoutOrderNote) newItem;
                Intrinsics.checkNotNullParameter(oldNote, "oldItem");
                Intrinsics.checkNotNullParameter(newNote, "newItem");
                // Both title and description must match; content is not compared here but is the
                // identity test in areItemsTheSame.
                if (Intrinsics.areEqual(oldNote.title, newNote.title) && Intrinsics.areEqual(oldNote.description, newNote.description)) {
                    same = true;
                } else {
                    same = false;
                }
                return same;
            case 3:
                OrderUser oldUser = (OrderUser) oldItem;
                OrderUser newUser = (OrderUser) newItem;
                Intrinsics.checkNotNullParameter(oldUser, "oldItem");
                Intrinsics.checkNotNullParameter(newUser, "newItem");
                // Users count as matching in areItemsTheSame for every pair, so only this id test
                // separates one user row from another.
                return Intrinsics.areEqual(oldUser.getId(), newUser.getId());
            case 4:
                SplittableOrderItem oldOrderItem = (SplittableOrderItem) oldItem;
                SplittableOrderItem newOrderItem = (SplittableOrderItem) newItem;
                Intrinsics.checkNotNullParameter(oldOrderItem, "oldItem");
                Intrinsics.checkNotNullParameter(newOrderItem, "newItem");
                // relatedIds are compared with ViewUtils.sameItems and inItemIndex must also
                // match; selected is left to areItemsTheSame and the payload.
                if (ViewUtils.sameItems(oldOrderItem.relatedIds, newOrderItem.relatedIds) && oldOrderItem.inItemIndex == newOrderItem.inItemIndex) {
                    same = true;
                } else {
                    same = false;
                }
                return same;
            case 5:
                PaymentItem oldPayment = (PaymentItem) oldItem;
                PaymentItem newPayment = (PaymentItem) newItem;
                Intrinsics.checkNotNullParameter(oldPayment, "oldItem");
                Intrinsics.checkNotNullParameter(newPayment, "newItem");
                // Relies on PaymentItem's hashCode, so two payments whose hashes collide count as
                // unchanged.
                return oldPayment.hashCode() == newPayment.hashCode();
            case 6:
                ActionSummary oldSummary = (ActionSummary) oldItem;
                ActionSummary newSummary = (ActionSummary) newItem;
                Intrinsics.checkNotNullParameter(oldSummary, "oldItem");
                Intrinsics.checkNotNullParameter(newSummary, "newItem");
                // TextUtils.equals treats two null titles as equal, so untitled summaries match
                // each other.
                return TextUtils.equals(oldSummary.title, newSummary.title);
            case 7:
                LocationItem oldLocation = (LocationItem) oldItem;
                LocationItem newLocation = (LocationItem) newItem;
                Intrinsics.checkNotNullParameter(oldLocation, "oldItem");
                Intrinsics.checkNotNullParameter(newLocation, "newItem");
                // Compares only the wrapped location ids, so a location whose other fields changed
                // still counts as unchanged here.
                return Intrinsics.areEqual(oldLocation.location.getId(), newLocation.location.getId());
            case 8:
                SelectableTagGroup oldTagGroup = (SelectableTagGroup) oldItem;
                SelectableTagGroup newTagGroup = (SelectableTagGroup) newItem;
                Intrinsics.checkNotNullParameter(oldTagGroup, "oldItem");
                Intrinsics.checkNotNullParameter(newTagGroup, "newItem");
                return Intrinsics.areEqual(oldTagGroup.id, newTagGroup.id);
            case 9:
                SelectableTag oldTag = (SelectableTag) oldItem;
                SelectableTag newTag = (SelectableTag) newItem;
                Intrinsics.checkNotNullParameter(oldTag, "oldItem");
                Intrinsics.checkNotNullParameter(newTag, "newItem");
                return Intrinsics.areEqual(oldTag.id, newTag.id);
            case 10:
                ListEntry oldEntry = (ListEntry) oldItem;
                ListEntry newEntry = (ListEntry) newItem;
                Intrinsics.checkNotNullParameter(oldEntry, "oldItem");
                Intrinsics.checkNotNullParameter(newEntry, "newItem");
                // Only LocationItem entries are compared; any other ListEntry kind, or a mix of
                // kinds, counts as changed.
                if (!(oldEntry instanceof LocationItem) || !(newEntry instanceof LocationItem)) {
                    return false;
                }
                return Intrinsics.areEqual(((LocationItem) oldEntry).location.getId(), ((LocationItem) newEntry).location.getId());
            case 11:
                OrderItemSummary oldOrderSummary = (OrderItemSummary) oldItem;
                OrderItemSummary newOrderSummary = (OrderItemSummary) newItem;
                Intrinsics.checkNotNullParameter(oldOrderSummary, "oldItem");
                Intrinsics.checkNotNullParameter(newOrderSummary, "newItem");
                // Only itemId decides; full equality is the identity test in areItemsTheSame.
                return Intrinsics.areEqual(oldOrderSummary.itemId, newOrderSummary.itemId);
            case 12:
                FilterGroup oldFilterGroup = (FilterGroup) oldItem;
                FilterGroup newFilterGroup = (FilterGroup) newItem;
                Intrinsics.checkNotNullParameter(oldFilterGroup, "oldItem");
                Intrinsics.checkNotNullParameter(newFilterGroup, "newItem");
                return Intrinsics.areEqual(oldFilterGroup.id, newFilterGroup.id);
            case 13:
                FilterItem oldFilter = (FilterItem) oldItem;
                FilterItem newFilter = (FilterItem) newItem;
                Intrinsics.checkNotNullParameter(oldFilter, "oldItem");
                Intrinsics.checkNotNullParameter(newFilter, "newItem");
                return Intrinsics.areEqual(oldFilter.id, newFilter.id);
            case 14:
                CheckoutState oldRow = (CheckoutState) oldItem;
                CheckoutState newRow = (CheckoutState) newItem;
                Intrinsics.checkNotNullParameter(oldRow, "oldItem");
                Intrinsics.checkNotNullParameter(newRow, "newItem");
                // Rows must be the same subclass; a header replaced by a product row returns false
                // from the branch of the old row's kind.
                if (oldRow instanceof CategoryHeaderRow) {
                    if (newRow instanceof CategoryHeaderRow) {
                        if (!Intrinsics.areEqual(((CategoryHeaderRow) oldRow).category.title, ((CategoryHeaderRow) newRow).category.title) || !Intrinsics.areEqual(((CategoryHeaderRow) oldRow).title, ((CategoryHeaderRow) newRow).title)) {
                            return false;
                        }
                        return true;
                    }
                    return false;
                } else if (oldRow instanceof ProductRow) {
                    if (newRow instanceof ProductRow) {
                        if (!Intrinsics.areEqual(((ProductRow) oldRow).product.title, ((ProductRow) newRow).product.title) || !Intrinsics.areEqual(((ProductRow) oldRow).product.shortDescription, ((ProductRow) newRow).product.shortDescription) || !Intrinsics.areEqual(((ProductRow) oldRow).note, ((ProductRow) newRow).note)) {
                            return false;
                        }
                        return true;
                    }
                    return false;
                } else if (oldRow instanceof RecentOrderRow) {
                    if (newRow instanceof RecentOrderRow) {
                        // A different order date ends the check early, before any product list is
                        // walked.
                        if (!Intrinsics.areEqual(((RecentOrderRow) oldRow).order.date, ((RecentOrderRow) newRow).order.date)) {
                            return false;
                        }
                        // same date: compare the total item quantities
                        Iterator oldIterator = ((RecentOrderRow) oldRow).order.products.iterator();
                        // Sums quantity over all products in each order; for example old
                        // quantities 2 and 3 give 5, and a new order holding one product of
                        // quantity 5 also gives 5, so the rows count as unchanged even though the
                        // products differ.
                        int oldQuantity = 0;
                        while (oldIterator.hasNext()) {
                            oldQuantity += ((RecentOrderItem) oldIterator.next()).quantity;
                        }
                        Iterator newIterator = ((RecentOrderRow) newRow).order.products.iterator();
                        int newQuantity = 0;
                        while (newIterator.hasNext()) {
                            newQuantity += ((RecentOrderItem) newIterator.next()).quantity;
                        }
                        // Only the totals are compared, so moving quantity between products in an
                        // order with the same date is not seen as a change.
                        if (oldQuantity == newQuantity) {
                            return true;
                        }
                    }
                    return false;
                } else if (oldRow instanceof CategoryGroupRow) {
                    if (newRow instanceof CategoryGroupRow) {
                        // Category group rows match on the group title alone.
                        return Intrinsics.areEqual(((CategoryGroupRow) oldRow).categoryGroup.title, ((CategoryGroupRow) newRow).categoryGroup.title);
                    }
                    return false;
                } else {
                    // Any other CheckoutState subclass counts as changed, even against itself.
                    return false;
                }
            case 15:
                MenuCategoryGroup oldCategoryGroup = (MenuCategoryGroup) oldItem;
                MenuCategoryGroup newCategoryGroup = (MenuCategoryGroup) newItem;
                Intrinsics.checkNotNullParameter(oldCategoryGroup, "oldItem");
                Intrinsics.checkNotNullParameter(newCategoryGroup, "newItem");
                // Identity comparison with the shared DEFAULT instance runs only after the
                // category ids match.
                if (Intrinsics.areEqual(oldCategoryGroup.categoryId, newCategoryGroup.categoryId)) {
                    // both or neither must be the shared default group
                    MenuCategoryGroup defaultGroup = MenuCategoryGroup.DEFAULT;
                    // True when both items are DEFAULT or neither is; for example a copy with
                    // DEFAULT's categoryId compared with DEFAULT itself gives false == true, so
                    // false.
                    if ((oldCategoryGroup == defaultGroup) == (newCategoryGroup == defaultGroup)) {
                        return true;
                    }
                }
                return false;
            case 16:
                ProductModifierItem oldModifierItem = (ProductModifierItem) oldItem;
                ProductModifierItem newModifierItem = (ProductModifierItem) newItem;
                Intrinsics.checkNotNullParameter(oldModifierItem, "oldItem");
                Intrinsics.checkNotNullParameter(newModifierItem, "newItem");
                // Modifier rows match on the modifier id alone; selection and collapsed state are
                // left to areItemsTheSame and the payload.
                return Intrinsics.areEqual(oldModifierItem.modifier.getId(), newModifierItem.modifier.getId());
            case 17:
                // Code 17 goes to the helper's default branch, which reads each pair's first
                // element as a RecentOrderItem and compares its productId.
                return pairContentsTheSame((Pair) oldItem, (Pair) newItem);
            default:
                OptionItem oldOption = (OptionItem) oldItem;
                OptionItem newOption = (OptionItem) newItem;
                Intrinsics.checkNotNullParameter(oldOption, "oldItem");
                Intrinsics.checkNotNullParameter(newOption, "newItem");
                // Any unlisted type code lands here and casts items to OptionItem, comparing only
                // ids.
                return Intrinsics.areEqual(oldOption.getId(), newOption.getId());
        }
    }

    /**
     * Mostly stricter than the contents test above: several cases need full equality or a selected
     * flag here, so a changed flag makes DiffUtil treat the row as removed and re-added rather
     * than updated.
     */
    @Override // listdiff.ItemCallbackBase
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Code 0 never matches two items, so every row is replaced on each update.
                return false;
            case 1:
                return pairItemsTheSame((Pair) oldItem, (Pair) newItem);
            case 2:
                CheckoutOrderNote oldNote = (CheckoutOrderNote) oldItem;
                CheckoutOrderNote newNote = (CheckoutOrderNote) newItem;
                Intrinsics.checkNotNullParameter(oldNote, "oldItem");
                Intrinsics.checkNotNullParameter(newNote, "newItem");
                // A note is identified by its content text; title and description are checked in
                // areContentsTheSame.
                return Intrinsics.areEqual(oldNote.content, newNote.content);
            case 3:
                OrderUser oldUser = (OrderUser) oldItem;
                OrderUser newUser = (OrderUser) newItem;
                Intrinsics.checkNotNullParameter(oldUser, "oldItem");
                Intrinsics.checkNotNullParameter(newUser, "newItem");
                // Every pair of users is treated as the same item, leaving the id check in
                // areContentsTheSame to find the changes.
                return true;
            case 4:
                SplittableOrderItem oldOrderItem = (SplittableOrderItem) oldItem;
                SplittableOrderItem newOrderItem = (SplittableOrderItem) newItem;
                Intrinsics.checkNotNullParameter(oldOrderItem, "oldItem");
                Intrinsics.checkNotNullParameter(newOrderItem, "newItem");
                // Needs both full equality and an equal selected flag; getChangePayload for code 4
                // returns its pending-state payload only for equal items whose selected flags
                // differ.
                if (!Intrinsics.areEqual(oldOrderItem, newOrderItem) || oldOrderItem.selected != newOrderItem.selected) {
                    return false;
                }
                return true;
            case 5:
                PaymentItem oldPayment = (PaymentItem) oldItem;
                PaymentItem newPayment = (PaymentItem) newItem;
                Intrinsics.checkNotNullParameter(oldPayment, "oldItem");
                Intrinsics.checkNotNullParameter(newPayment, "newItem");
                // Every pair of payments counts as the same item, so changes surface only through
                // the hashCode test.
                return true;
            case 6:
                ActionSummary oldSummary = (ActionSummary) oldItem;
                ActionSummary newSummary = (ActionSummary) newItem;
                Intrinsics.checkNotNullParameter(oldSummary, "oldItem");
                Intrinsics.checkNotNullParameter(newSummary, "newItem");
                // Uses ActionSummary's equals, whatever fields that covers.
                return Intrinsics.areEqual(oldSummary, newSummary);
            case 7:
                LocationItem oldLocation = (LocationItem) oldItem;
                LocationItem newLocation = (LocationItem) newItem;
                Intrinsics.checkNotNullParameter(oldLocation, "oldItem");
                Intrinsics.checkNotNullParameter(newLocation, "newItem");
                return Intrinsics.areEqual(oldLocation, newLocation);
            case 8:
                SelectableTagGroup oldTagGroup = (SelectableTagGroup) oldItem;
                SelectableTagGroup newTagGroup = (SelectableTagGroup) newItem;
                Intrinsics.checkNotNullParameter(oldTagGroup, "oldItem");
                Intrinsics.checkNotNullParameter(newTagGroup, "newItem");
                // Title and the tags list must both match; sameItems decides list equality for the
                // tags.
                if (!Intrinsics.areEqual(oldTagGroup.title, newTagGroup.title) || !ViewUtils.sameItems(oldTagGroup.tags, newTagGroup.tags)) {
                    return false;
                }
                return true;
            case 9:
                SelectableTag oldTag = (SelectableTag) oldItem;
                SelectableTag newTag = (SelectableTag) newItem;
                Intrinsics.checkNotNullParameter(oldTag, "oldItem");
                Intrinsics.checkNotNullParameter(newTag, "newItem");
                return Intrinsics.areEqual(oldTag, newTag);
            case 10:
                ListEntry oldEntry = (ListEntry) oldItem;
                ListEntry newEntry = (ListEntry) newItem;
                Intrinsics.checkNotNullParameter(oldEntry, "oldItem");
                Intrinsics.checkNotNullParameter(newEntry, "newItem");
                // Non-location entries never match, even against an identical entry.
                if ((oldEntry instanceof LocationItem) && (newEntry instanceof LocationItem)) {
                    return Intrinsics.areEqual(oldEntry, newEntry);
                }
                return false;
            case 11:
                OrderItemSummary oldOrderSummary = (OrderItemSummary) oldItem;
                OrderItemSummary newOrderSummary = (OrderItemSummary) newItem;
                Intrinsics.checkNotNullParameter(oldOrderSummary, "oldItem");
                Intrinsics.checkNotNullParameter(newOrderSummary, "newItem");
                return Intrinsics.areEqual(oldOrderSummary, newOrderSummary);
            case 12:
                FilterGroup oldFilterGroup = (FilterGroup) oldItem;
                FilterGroup newFilterGroup = (FilterGroup) newItem;
                Intrinsics.checkNotNullParameter(oldFilterGroup, "oldItem");
                Intrinsics.checkNotNullParameter(newFilterGroup, "newItem");
                // Title, filterType and the filters list must all match for a group to be the same
                // item.
                if (!Intrinsics.areEqual(oldFilterGroup.title, newFilterGroup.title) || oldFilterGroup.filterType != newFilterGroup.filterType || !ViewUtils.sameItems(oldFilterGroup.filters, newFilterGroup.filters)) {
                    return false;
                }
                return true;
            case 13:
                FilterItem oldFilter = (FilterItem) oldItem;
                FilterItem newFilter = (FilterItem) newItem;
                Intrinsics.checkNotNullParameter(oldFilter, "oldItem");
                Intrinsics.checkNotNullParameter(newFilter, "newItem");
                // All four of title, imageUrl, selected and disabled must match.
                if (!Intrinsics.areEqual(oldFilter.title, newFilter.title) || !Intrinsics.areEqual(oldFilter.imageUrl, newFilter.imageUrl) || oldFilter.selected != newFilter.selected || oldFilter.disabled != newFilter.disabled) {
                    return false;
                }
                return true;
            case 14:
                CheckoutState oldRow = (CheckoutState) oldItem;
                CheckoutState newRow = (CheckoutState) newItem;
                Intrinsics.checkNotNullParameter(oldRow, "oldItem");
                Intrinsics.checkNotNullParameter(newRow, "newItem");
                // Each row kind has its own key: header by category id, product by list position,
                // group by categoryId, and any two recent order rows always match.
                if ((oldRow instanceof CategoryHeaderRow) && (newRow instanceof CategoryHeaderRow)) {
                    return Intrinsics.areEqual(((CategoryHeaderRow) oldRow).category.id, ((CategoryHeaderRow) newRow).category.id);
                } else if ((oldRow instanceof ProductRow) && (newRow instanceof ProductRow)) {
                    // Product rows are keyed by position, so a product that moves to another slot
                    // counts as a different item.
                    return ((ProductRow) oldRow).position == ((ProductRow) newRow).position;
                } else {
                    if ((oldRow instanceof CategoryGroupRow) && (newRow instanceof CategoryGroupRow)) {
                        return Intrinsics.areEqual(((CategoryGroupRow) oldRow).categoryGroup.categoryId, ((CategoryGroupRow) newRow).categoryGroup.categoryId);
                    }
                    // Any two recent order rows count as the same item; the date and quantity test
                    // in areContentsTheSame finds changes.
                    if ((oldRow instanceof RecentOrderRow) && (newRow instanceof RecentOrderRow)) {
                        return true;
                    }
                    return false;
                }
            case 15:
                MenuCategoryGroup oldCategoryGroup = (MenuCategoryGroup) oldItem;
                MenuCategoryGroup newCategoryGroup = (MenuCategoryGroup) newItem;
                Intrinsics.checkNotNullParameter(oldCategoryGroup, "oldItem");
                Intrinsics.checkNotNullParameter(newCategoryGroup, "newItem");
                // Relies on MenuCategoryGroup's equals for identity.
                return Intrinsics.areEqual(oldCategoryGroup, newCategoryGroup);
            case 16:
                ProductModifierItem oldModifierItem = (ProductModifierItem) oldItem;
                ProductModifierItem newModifierItem = (ProductModifierItem) newItem;
                Intrinsics.checkNotNullParameter(oldModifierItem, "oldItem");
                Intrinsics.checkNotNullParameter(newModifierItem, "newItem");
                // The modifier must be equal and the selected flag unchanged.
                if (!Intrinsics.areEqual(oldModifierItem.modifier, newModifierItem.modifier) || oldModifierItem.selected != newModifierItem.selected) {
                    return false;
                }
                return true;
            case 17:
                // For code 17 the helper compares only the Boolean second elements of the pairs.
                return pairItemsTheSame((Pair) oldItem, (Pair) newItem);
            default:
                OptionItem oldOption = (OptionItem) oldItem;
                OptionItem newOption = (OptionItem) newItem;
                Intrinsics.checkNotNullParameter(oldOption, "oldItem");
                Intrinsics.checkNotNullParameter(newOption, "newItem");
                return false;
        }
    }

    /**
     * Returns a fixed string naming what changed so a bound row can update partly, or null to ask
     * for a full rebind; every code not handled below returns null.
     */
    @Override // listdiff.ItemCallbackBase
    public final String getChangePayload(Object oldItem, Object newItem) {
        // Only code 16 sets this flag, and it decides that code's selection payload.
        boolean selectionKept = false;
        String payload = null;
        switch (this.type) {
            case 0:
                return null;
            case 1:
                Pair oldPair = (Pair) oldItem;
                Pair newPair = (Pair) newItem;
                Intrinsics.checkNotNullParameter(oldPair, "oldItem");
                Intrinsics.checkNotNullParameter(newPair, "newItem");
                // A payload is returned only when the first elements are equal and the Boolean
                // second elements differ; for example (a, false) against (a, true) gives
                // payload_selection_changed, while (a, true) against (b, false) gives null.
                if (!Intrinsics.areEqual(oldPair.getFirst(), newPair.getFirst()) || ((Boolean) oldPair.getSecond()).booleanValue() == ((Boolean) newPair.getSecond()).booleanValue()) {
                    return null;
                }
                return "payload_selection_changed";
            case 2:
                return null;
            case 3:
                return null;
            case 4:
                SplittableOrderItem oldOrderItem = (SplittableOrderItem) oldItem;
                SplittableOrderItem newOrderItem = (SplittableOrderItem) newItem;
                Intrinsics.checkNotNullParameter(oldOrderItem, "oldItem");
                Intrinsics.checkNotNullParameter(newOrderItem, "newItem");
                // Equal items whose selected flags differ produce the pending-state payload; any
                // other pair gets null.
                if (Intrinsics.areEqual(oldOrderItem, newOrderItem) && oldOrderItem.selected != newOrderItem.selected) {
                    return "pending_state_changed";
                }
                return null;
            case 5:
                return null;
            case 6:
                return null;
            case 7:
                return null;
            case 8:
                SelectableTagGroup oldTagGroup = (SelectableTagGroup) oldItem;
                SelectableTagGroup newTagGroup = (SelectableTagGroup) newItem;
                Intrinsics.checkNotNullParameter(oldTagGroup, "oldItem");
                Intrinsics.checkNotNullParameter(newTagGroup, "newItem");
                // Same title but a different tag list yields tagsChanged; a changed title, or
                // identical tags, yields null.
                if (!Intrinsics.areEqual(oldTagGroup.title, newTagGroup.title) || ViewUtils.sameItems(oldTagGroup.tags, newTagGroup.tags)) {
                    return null;
                }
                return "tagsChanged";
            case 9:
                return null;
            case 10:
                return null;
            case 11:
                return null;
            case 12:
                FilterGroup oldFilterGroup = (FilterGroup) oldItem;
                FilterGroup newFilterGroup = (FilterGroup) newItem;
                Intrinsics.checkNotNullParameter(oldFilterGroup, "oldItem");
                Intrinsics.checkNotNullParameter(newFilterGroup, "newItem");
                // When title and filterType match, filters_changed is returned without comparing
                // the filters list itself.
                if (!Intrinsics.areEqual(oldFilterGroup.title, newFilterGroup.title) || oldFilterGroup.filterType != newFilterGroup.filterType) {
                    return null;
                }
                return "filters_changed";
            case 13:
                FilterItem oldFilter = (FilterItem) oldItem;
                FilterItem newFilter = (FilterItem) newItem;
                Intrinsics.checkNotNullParameter(oldFilter, "oldItem");
                Intrinsics.checkNotNullParameter(newFilter, "newItem");
                // With title or imageUrl changed, payload stays null and the row is rebound fully.
                if (Intrinsics.areEqual(oldFilter.title, newFilter.title) && Intrinsics.areEqual(oldFilter.imageUrl, newFilter.imageUrl)) {
                    boolean oldSelected = oldFilter.selected;
                    boolean newSelected = newFilter.selected;
                    // Checks the double change first; for example selected false to true and
                    // disabled true to false gives both_flags_changed, while only selected
                    // changing gives selected_changed.
                    if (oldSelected != newSelected && oldFilter.disabled != newFilter.disabled) {
                        payload = "both_flags_changed";
                    } else if (oldSelected != newSelected) {
                        payload = "selected_changed";
                    } else {
                        // Reached when selected is unchanged, which includes the case where
                        // neither flag changed.
                        payload = "will_filter_all_changed";
                    }
                }
                return payload;
            case 14:
                return null;
            case 15:
                return null;
            case 16:
                ProductModifierItem oldModifierItem = (ProductModifierItem) oldItem;
                ProductModifierItem newModifierItem = (ProductModifierItem) newItem;
                Intrinsics.checkNotNullParameter(oldModifierItem, "oldItem");
                Intrinsics.checkNotNullParameter(newModifierItem, "newItem");
                // A changed selected flag wins over any change in selections and returns straight
                // away.
                if (oldModifierItem.selected != newModifierItem.selected) {
                    return "payload_collapsed_changed";
                }
                ProductModifier oldModifier = oldModifierItem.modifier;
                // The Kotlin checks here throw if the modifier returns a null list for selected
                // options or products.
                List oldOptions = oldModifier.getSelectedOptions();
                Intrinsics.checkNotNullExpressionValue(oldOptions, "getSelectedOptions(...)");
                ProductModifier newModifier = newModifierItem.modifier;
                List newOptions = newModifier.getSelectedOptions();
                Intrinsics.checkNotNullExpressionValue(newOptions, "getSelectedOptions(...)");
                List oldProducts = oldModifier.getSelectedProducts();
                Intrinsics.checkNotNullExpressionValue(oldProducts, "getSelectedProducts(...)");
                List newProducts = newModifier.getSelectedProducts();
                Intrinsics.checkNotNullExpressionValue(newProducts, "getSelectedProducts(...)");
                // Selections must differ in options or products, and applying the new selections
                // to the old modifier must rebuild something equal to the new modifier; otherwise
                // some other field changed and null forces a full rebind.
                if ((!ViewUtils.sameItems(oldOptions, newOptions) || !ViewUtils.sameItems(oldProducts, newProducts)) && Intrinsics.areEqual(oldModifier.withSelections(newModifier.getSelectedOptions(), newModifier.getSelectedProducts()), newModifier)) {
                    selectionKept = true;
                }
                // Payload only when the selections changed and the rebuilt modifier matches; otherwise null.
                if (selectionKept) {
                    payload = "payload_selection_changed";
                } else {
                    return null;
                }
                return payload;
            case 17:
                return null;
            default:
                return null;
        }
    }

    /**
     * Type 1 compares whole pairs with equals; every other type, reached here from code 17,
     * compares only the Boolean second elements, so any two pairs with the same flag count as the
     * same item.
     */
    public final boolean pairItemsTheSame(Pair oldPair, Pair newPair) {
        switch (type) {
            case 1:
                Intrinsics.checkNotNullParameter(oldPair, "oldItem");
                Intrinsics.checkNotNullParameter(newPair, "newItem");
                // kotlin Pair equality compares both elements.
                return Intrinsics.areEqual(oldPair, newPair);
            default:
                Intrinsics.checkNotNullParameter(oldPair, "oldItem");
                Intrinsics.checkNotNullParameter(newPair, "newItem");
                // Unboxing throws if either second element is null.
                return ((Boolean) oldPair.getSecond()).booleanValue() == ((Boolean) newPair.getSecond()).booleanValue();
        }
    }

    /**
     * Type 1 reads the first elements as CheckoutAward and compares ids; every other type, reached
     * here from code 17, reads them as RecentOrderItem and compares product ids.
     */
    public final boolean pairContentsTheSame(Pair oldPair, Pair newPair) {
        switch (type) {
            case 1:
                Intrinsics.checkNotNullParameter(oldPair, "oldItem");
                Intrinsics.checkNotNullParameter(newPair, "newItem");
                // A pair whose first element is not a CheckoutAward throws ClassCastException
                // here.
                return Intrinsics.areEqual(((CheckoutAward) oldPair.getFirst()).id, ((CheckoutAward) newPair.getFirst()).id);
            default:
                Intrinsics.checkNotNullParameter(oldPair, "oldItem");
                Intrinsics.checkNotNullParameter(newPair, "newItem");
                // Compares productId through each item's product, so only the product identity
                // decides content equality, not quantity.
                return Intrinsics.areEqual(((RecentOrderItem) oldPair.getFirst()).product.productId, ((RecentOrderItem) newPair.getFirst()).product.productId);
        }
    }
}
