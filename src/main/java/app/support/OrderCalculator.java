/*
 * Turns an order into the figures and lines used at checkout and on receipts. calculateTotals
 * works out what one checkout must charge: either the whole balance or one share chosen by a
 * criterion (selected items, a range share or a fixed amount). It then adds a tip and takes off
 * any gift card balance. buildReceiptLines flattens the order into an ordered list of PaymentItem
 * lines: item lines with their child and modifier sub-lines, then adjustment lines, then one
 * negative line per payment with its tips taken out. Both methods skip deleted items, adjustments
 * and payments, and the instance fields supply tenant settings, the stored user id and localized
 * strings.
 */
package app.support;

import app.util.ViewUtils;

import com.gourmetburgerkitchen.app.R;
import com.dorvono.peppersdk.model.order.GiftCardDataResponse;
import com.dorvono.peppersdk.model.order.OrderTotals;
import com.dorvono.peppersdk.model.order.OrderUser;
import com.dorvono.peppersdk.model.order.OrderV4;
import com.dorvono.peppersdk.model.order.OrderV4Adjustment;
import com.dorvono.peppersdk.model.order.OrderV4Item;
import com.dorvono.peppersdk.model.order.OrderV4ItemModifier;
import com.dorvono.peppersdk.model.order.OrderV4ItemModifierOption;
import com.dorvono.peppersdk.model.order.OrderV4Payment;
import com.dorvono.peppersdk.model.order.SplitTotals;
import com.dorvono.peppersdk.model.settings.GiftCardSettings;
import com.dorvono.peppersdk.model.settings.TenantSettings;
import com.dorvono.peppersdk.model.users.Tip;

import app.payment.AdjustmentType;

import app.checkin2.TipManager;
import app.checkout.handlers.SessionStore;
import app.checkout2.CheckoutAward;
import app.model2.PaymentItem;
import app.model2.ResponseStatus;
import app.order2.AmountFilter;
import app.order2.CheckoutTotals;
import app.order2.Criterion;
import app.order2.ItemIdsFilter;
import app.order2.RangeFilter;
import app.tenant.AppResources;
import app.tenant.TenantConfig;

import app.format.PriceFormatUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import util.ArrayHelper;

import validation.OrderValidator;

import text.StringExtensions;

import modifiers.ModifierComparators;

import kotlin.Pair;

import collections.CollectionUtils;
import collections.CollectionsHelper;
import kotlin.collections.EmptyList;
import collections.EmptyMaps;
import collections.ListUtilsKt;

import maps.MapUtils;

/**
 * Holds no state beyond the three final collaborators set in the constructor, and no method writes
 * to them.
 */
public final class OrderCalculator {

    /**
     * Read only by calculateTotals, to learn from the gift card settings whether tips may be paid
     * with the card.
     */
    public final TenantConfig configDataManager;
    /**
     * Supplies the current user id for isEligibleForCheckout.
     */
    public final SessionStore storageHelper;
    /**
     * Resolves the payment type names and the payment label in buildReceiptLines.
     */
    public final AppResources resourceManager;

    public OrderCalculator(SessionStore storageHelper, TenantConfig configDataManager,
                           AppResources resourceManager) {
        // All three collaborators must be non-null; Intrinsics throws before any field is set.
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
        Intrinsics.checkNotNullParameter(configDataManager, "configDataManager");
        Intrinsics.checkNotNullParameter(storageHelper, "storageHelper");
        this.resourceManager = resourceManager;
        this.configDataManager = configDataManager;
        this.storageHelper = storageHelper;
    }

    /**
     * Copies the items that are not deleted into a new list, keeping their order. A null list
     * gives the shared empty list rather than null, so callers can iterate the result without a
     * check. Every element is cast to OrderV4Item, so the list must hold only those.
     */
    public static List filterActiveItems(List list) {
        Iterable iterable;
        if (list != null) {
            iterable = (Iterable)list;
            list = new ArrayList();
            Iterator iterator = iterable.iterator();
            do {
                if(!iterator.hasNext()) break;
                Object object = iterator.next();
                if(!((OrderV4Item)object).isDeleted()) {
                    list.add(object);
                }
            } while(true);
        } else {
            list = EmptyList.INSTANCE;
        }
        return list;
    }

    /**
     * The units of the items that no payment of the order covers, one id for each unit of an item not deleted: a
     * payment by items covers one unit for each time it lists an item's id, and once the payments have settled the
     * order's balance (a payment of the whole bill, a share or an amount lists no items) no unit is left.
     */
    public static List unpaidItems(List items, OrderV4 order) {
        ArrayList units = new ArrayList();
        // Settled means a balance below 0.005, so a leftover such as 0.004 still counts as paid. A
        // null order or null totals skips this check.
        if (order != null && order.getTotals() != null && order.getTotals().getBalance() < 0.005) {
            return units;
        }
        for (OrderV4Item item : (Iterable<OrderV4Item>) filterActiveItems(items)) {
            // An item of quantity 3 adds its id three times, so each unit can be matched by one
            // paid id.
            for (int unit = 0; unit < item.getQuantity(); unit++) {
                units.add(item.getId());
            }
        }
        if (order != null && order.getPayments() != null) {
            for (OrderV4Payment payment : order.getPayments()) {
                if (!payment.isDeleted() && payment.getItemIds() != null) {
                    for (String itemId : payment.getItemIds()) {
                        // ArrayList.remove(Object) drops only the first equal id, so one listed id
                        // pays for one unit. Ids listed more often than units remain, or ids not
                        // in the order, remove nothing.
                        units.remove(itemId);
                    }
                }
            }
        }
        return units;
    }

    /**
     * Builds the line for one item from its id, product name, cost and quantity, with ITEM status,
     * plus one sub-line per modifier option. The calculator is only dereferenced, so passing null
     * throws. When the item's modifiers are null there is no sub-line list at all; when every
     * modifier's option list is null the sub-line list is empty.
     */
    public static PaymentItem toLineItem(OrderCalculator calculator, OrderV4Item v4OrderItem) {
        ResponseStatus responseStatus;
        Object obj;
        responseStatus = ResponseStatus.ITEM;
        calculator.getClass();
        Intrinsics.checkNotNullParameter(v4OrderItem, "<this>");
        List modifierOptionsList = v4OrderItem.getModifiers();
        if (modifierOptionsList != null) {
            ArrayList optionLists = new ArrayList();
            for (OrderV4ItemModifier modifier : (Iterable<OrderV4ItemModifier>) modifierOptionsList) {
                List options = modifier.getOptions();
                if (options != null) {
                    // Each option of a unit of the item, as the (multiplier, option) pairs the lines below read.
                    ArrayList pairs = new ArrayList();
                    for (Object option : options) pairs.add(new Pair(1, option));
                    optionLists.add(pairs);
                }
            }
            // Flattens the per-modifier lists and sorts all options together by
            // ModifierComparators.BY_PRIORITY, so sub-line order follows priority rather than the
            // order of the modifiers.
            modifierOptionsList = (List)ViewUtils.sortedWith(CollectionUtils.flatten(optionLists), ModifierComparators.BY_PRIORITY);
            Iterable iterable;
            iterable = (Iterable)modifierOptionsList;
            ArrayList acc = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
            Iterator iterator = iterable.iterator();
            while(iterator.hasNext()) {
                do {
                    Object modifierOptionEntrty = iterator.next();
                    // The multiplier is always 1 here, so each sub-line's count is just the
                    // option's own quantity.
                    int n = ((Number)((Pair)modifierOptionEntrty).getFirst()).intValue();
                    OrderV4ItemModifierOption modifierOptionAPI = (OrderV4ItemModifierOption)((Pair)modifierOptionEntrty).getSecond();

                    String modifierName = modifierOptionAPI.getName();
                    Intrinsics.checkNotNullExpressionValue(modifierName, "getName(...)");

                    responseStatus = ResponseStatus.ITEM;
                    double modifierCost = modifierOptionAPI.getCost();
                    // A sub-line's price is the option cost plus its tax to add, e.g. cost 1.50
                    // and tax 0.30 give 1.80; sub-lines carry an empty id.
                    acc.add(new PaymentItem("", modifierName, modifierCost + modifierOptionAPI.getTaxToAdd(), modifierOptionAPI.getQuantity() * n, responseStatus, null, null, null, 224));
                } while(iterator.hasNext());
                break;
            }
            obj = acc;
        } else {
            obj = null;
        }
        String id = v4OrderItem.getId();
        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
        String productName = v4OrderItem.getProductName();
        Intrinsics.checkNotNullExpressionValue(productName, "getProductName(...)");
        // The item line uses the item's cost as it stands, with no tax added, unlike its modifier
        // sub-lines.
        return new PaymentItem(id, productName, v4OrderItem.getCost(), v4OrderItem.getQuantity(), responseStatus, (List)obj, null, null, 192);
    }

    /**
     * Works out one checkout's figures. When the order has split totals and a criterion is given,
     * it prices just that share; otherwise it prices the order's full balance. The award value is
     * folded into discounts and into the amount due, the tip is computed on that amount, and a
     * gift card balance above zero is taken off the final total. Every money figure except the
     * remaining balance goes through ViewUtils.round, and the order's totals must be present or
     * Intrinsics throws.
     */
    public final CheckoutTotals calculateTotals(OrderV4 orderV4, Criterion criterion, Tip tip, GiftCardDataResponse giftcard, CheckoutAward award, TipManager tipManager) {
        Intrinsics.checkNotNullParameter(orderV4, "order");
        OrderTotals orderTotals = orderV4.getTotals();
        Intrinsics.checkNotNull(orderTotals);
        SplitTotals splitTotals = orderV4.getSplitTotals();

        // Split mode needs both; a criterion given for an order without split totals is ignored
        // and the full order is priced.
        boolean dSplitMode = criterion != null && splitTotals != null;
        Double d3;
        if (giftcard != null) {
            d3 = giftcard.getBalance();
        } else {
            d3 = null;
        }

        // Without an award this is 0, so it leaves discounts and the amount due unchanged.
        double subTotal3 = award != null ? award.totalValue : 0.0;
        double cost;
        if (dSplitMode) {
            Number number3;
            if (criterion instanceof ItemIdsFilter) {
                if (splitTotals == null || (number3 = splitTotals.getCost()) == null) {
                    number3 = 0.0;
                }
            } else if (criterion instanceof RangeFilter) {
                double balance = orderTotals.getBalance();
                RangeFilter criteriaAmountFilter = (RangeFilter)criterion;
                int count = criteriaAmountFilter.end;

                // A range share divides the balance into end parts and takes start of them: a
                // balance of 30.00 with start 1 and end 3 gives 10.00, and with start 2 gives
                // 20.00.
                number3 = ViewUtils.round(criteriaAmountFilter.start * (balance / count));
            } else if(criterion instanceof AmountFilter) {
                // A fixed-amount share is used as given, without rounding at this step.
                number3 = ((AmountFilter)criterion).amount;
            } else {
                if(criterion != null) {
                    // In split mode the criterion is never null, so any criterion type other than
                    // the three handled ones throws here.
                    throw new NoWhenBranchMatchedException();
                }
                number3 = 0.0;
            }
            cost = number3.doubleValue();
        } else {
            cost = orderTotals.getCost();
        }

        // Only a split by items takes discounts, charges and taxes from the split totals. Range
        // and amount splits leave those three figures null, so discounts then reduce to the award
        // value alone.
        boolean isItemSplit = dSplitMode && criterion instanceof ItemIdsFilter;
        Number discounts;
        if (isItemSplit) {
            if (splitTotals != null) {
                discounts = splitTotals.getDiscounts();
                if (discounts == null) {
                    discounts = 0.0;
                }
            } else {
                discounts = 0.0;
            }
        } else if (!dSplitMode) {
            discounts = orderTotals.getDiscounts();
        } else {
            discounts = null;
        }
        // Example: discounts of 2.00 and an award value of 1.50 give 3.50; with discounts null
        // only the award value remains.
        double d6 = discounts != null ? discounts.doubleValue() + subTotal3 : subTotal3;

        Double charges;
        if (isItemSplit) {
            if (splitTotals != null) {
                charges = splitTotals.getCharges();
            } else {
                charges = null;
            }
        } else if (!dSplitMode) {
            charges = orderTotals.getCharges();
        } else {
            charges = null;
        }

        // only taxes that are not already included in prices
        List appliedList;
        if (isItemSplit) {
            if (splitTotals != null) {
                List taxes = splitTotals.getTaxes();
                if (taxes != null) {
                    ArrayList exclusiveTaxes = new ArrayList();
                    for (Object object : (Iterable) taxes) {
                        if (!((OrderTotals.TaxPart) object).isInclusive()) {
                            exclusiveTaxes.add(object);
                        }
                    }
                    appliedList = exclusiveTaxes;
                } else {
                    appliedList = null;
                }
            } else {
                appliedList = null;
            }
        } else if (!dSplitMode) {
            List taxes = orderTotals.getTaxes();
            // Outside split mode the order's tax list must be non-null, or this check throws.
            Intrinsics.checkNotNullExpressionValue(taxes, "getTaxes(...)");
            ArrayList exclusiveTaxes = new ArrayList();
            for (Object object : (Iterable) taxes) {
                if (!((OrderTotals.TaxPart) object).isInclusive()) {
                    exclusiveTaxes.add(object);
                }
            }
            appliedList = ViewUtils.toList(exclusiveTaxes);
        } else {
            appliedList = null;
        }

        Double paidAmount;
        if (dSplitMode) {
            // The amount already paid is reported only in split mode; a full-balance checkout
            // leaves it null.
            paidAmount = orderTotals.getPayments();
        } else {
            paidAmount = null;
        }

        double amountDue;
        if (dSplitMode) {
            if (isItemSplit) {
                List itemIds = ((ItemIdsFilter)criterion).itemIds;
                // Expands item ids per unit and matches them against paid ids the same way
                // unpaidItems does, except that a settled balance does not cut the work short
                // here.
                Iterable activeItems = filterActiveItems(orderV4.getOrderItems());
                ArrayList itemQuantities = new ArrayList(CollectionUtils.collectionSizeOrDefault(activeItems, 10));
                for (OrderV4Item item : (Iterable<OrderV4Item>) activeItems) {
                    itemQuantities.add(new Pair(item.getId(), item.getQuantity()));
                }
                // one entry per unit of each item
                ArrayList unitItemIds = new ArrayList();
                for (Pair potentionalMultipleItem : (ArrayList<Pair>) itemQuantities) {
                    String itentId = (String)potentionalMultipleItem.getFirst();
                    int quantity = ((Number)potentionalMultipleItem.getSecond()).intValue();
                    ArrayList copies = new ArrayList(quantity);
                    for (int a = 0; a < quantity; a++) {
                        copies.add(itentId);
                    }
                    CollectionsHelper.addAll(copies, unitItemIds);
                }
                List payments = orderV4.getPayments();
                List paidItemIds;
                if (payments != null) {
                    ArrayList itemIdLists = new ArrayList(CollectionUtils.collectionSizeOrDefault(payments, 10));
                    for (OrderV4Payment payment : (Iterable<OrderV4Payment>) payments) {
                        // Deleted payments contribute no ids, and a payment whose item id list is
                        // null contributes none either.
                        if (!payment.isDeleted()) {
                            itemIdLists.add(payment.getItemIds());
                        }
                    }
                    ArrayList allPaidIds = new ArrayList();
                    for (List ids : (ArrayList<List>) itemIdLists) {
                        if (ids == null) {
                            ids = EmptyList.INSTANCE;
                        }
                        CollectionsHelper.addAll((Iterable) ids, allPaidIds);
                    }
                    paidItemIds = ListUtilsKt.toMutableList(allPaidIds);
                } else {
                    paidItemIds = new ArrayList();
                }
                ArrayList unpaidItemIds = new ArrayList();
                for (String id : (ArrayList<String>) unitItemIds) {
                    // Each paid id cancels one unit: item A with quantity 2 and one payment
                    // listing A once leaves one A unpaid.
                    if (!paidItemIds.remove(id)) {
                        Intrinsics.checkNotNull(id);
                        unpaidItemIds.add(id);
                    }
                }
                // paying for everything that is left settles the whole balance
                if (ViewUtils.containsAll(unpaidItemIds, itemIds)) {
                    amountDue = orderTotals.getBalance();
                } else if (splitTotals != null) {
                    // Otherwise the split totals' own total is charged for the selected items.
                    amountDue = splitTotals.getTotal();
                } else {
                    amountDue = 0.0;
                }
            } else if (criterion instanceof RangeFilter || criterion instanceof AmountFilter) {
                // For range and amount splits the amount due is the share cost computed above.
                amountDue = cost;
            } else {
                if (criterion != null) {
                    throw new NoWhenBranchMatchedException();
                }
                amountDue = 0.0;
            }
            // Snaps the amount due to the balance when it would leave less than 0.1 behind or go
            // over it. A balance of 30.00 with 29.95 due gives 30.00, and 35.00 due is cut to
            // 30.00, so no small remainder stays open.
            if (orderTotals.getBalance() - amountDue < 0.1) {
                amountDue = orderTotals.getBalance();
            }
        } else {
            amountDue = orderTotals.getBalance();
        }

        // The award value is added to the amount due and the sum is floored at 0: 3.00 due with an
        // award value of -5.00 gives 0, not a negative charge.
        double amountWithAward = Math.max(subTotal3 + amountDue, 0.0);
        double tipAmount;
        if (tipManager != null && tip != null) {
            // The tip is computed on the amount after the award but before any gift card, and is 0
            // unless both a tip manager and a tip are given.
            tipAmount = tipManager.calculateTipAmount(tip.getAmount(), amountWithAward, tip.getScheme());
        } else {
            tipAmount = 0.0;
        }
        double total = amountWithAward + tipAmount;
        Double giftCardAmount;
        // A gift card with a null or non-positive balance is ignored, and its amount stays null.
        if(d3 != null && d3.doubleValue() > 0.0) {
            TenantSettings tenantSettings = configDataManager.getCurrentSettings();
            GiftCardSettings giftCardSettings;
            // Missing tenant settings or missing gift card settings count as tips not payable by
            // card.
            boolean dIsTippin = tenantSettings != null && (giftCardSettings = tenantSettings.getGiftCardSettings()) != null ? giftCardSettings.getTippingIncluded() : false;

            if(dIsTippin) {
                // When the card also covers the tip: a total of 25.00 with a card balance of 20.00
                // leaves 5.00 to pay and uses 20.00 of the card; a balance of 30.00 uses 25.00 and
                // leaves 0.
                double remaining = Math.max(total - d3.doubleValue(), 0.0);
                giftCardAmount = total - remaining;
                total = remaining;
            } else {
                // Otherwise the card covers only the amount before the tip, taking the smaller of
                // that amount and the card balance. An amount of 22.00, a tip of 3.00 and a
                // balance of 30.00 use 22.00 of the card and leave 3.00 to pay.
                giftCardAmount = amountWithAward - Math.max(amountWithAward - d3.doubleValue(), 0.0);
                total -= giftCardAmount;
            }
        } else {
            giftCardAmount = null;
        }
        // Left unrounded, and 0 whenever the amount due was snapped to the balance above.
        double remainingBalance = orderTotals.getBalance() - amountDue;
        return new CheckoutTotals(ViewUtils.round(cost), ViewUtils.round(d6),
                charges != null ? Double.valueOf(ViewUtils.round(charges.doubleValue())) : null, appliedList,
                paidAmount != null ? Double.valueOf(ViewUtils.round(paidAmount.doubleValue())) : null, ViewUtils.round(tipAmount),
                giftCardAmount != null ? Double.valueOf(ViewUtils.round(giftCardAmount.doubleValue())) : null,
                ViewUtils.round(amountWithAward), ViewUtils.round(total), remainingBalance);
    }

    /**
     * Builds the receipt as item lines first, then one line for each adjustment whose type the
     * mapping table covers, then one line per payment. Deleted items, adjustments and payments are
     * left out, and a missing adjustment or payment list simply adds no lines.
     */
    public final ArrayList buildReceiptLines(OrderV4 orderV4) {
        Intrinsics.checkNotNullParameter(orderV4, "order");
        List orderItems = orderV4.getOrderItems();
        List adjustments = orderV4.getAdjustments();
        List patmentTypeId = orderV4.getPayments();
        List extendedTotals = orderV4.getUsers();
        List isTipAdj = filterActiveItems(orderItems);
        ArrayList activeAdjustments;
        if(adjustments != null) {
            activeAdjustments = new ArrayList();
            for (Object object : (Iterable) adjustments) {
                if(!((OrderV4Adjustment)object).isDeleted()) {
                    activeAdjustments.add(object);
                }
            }
        } else {
            activeAdjustments = null;
        }

        ArrayList activePayments;
        if(patmentTypeId != null) {
            activePayments = new ArrayList();
            for (Object object : (Iterable) patmentTypeId) {
                if(!((OrderV4Payment)object).isDeleted()) {
                    activePayments.add(object);
                }
            }
        } else {
            activePayments = null;
        }

        Map usersById;
        if(extendedTotals != null) {
            int capacity = MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault((Iterable) extendedTotals, 10));
            // Users are keyed by user id so adjustments and payments can look them up. A repeated
            // id keeps the later user, and a missing user list gives an empty map, so those
            // lookups return null.
            usersById = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (OrderUser user : (Iterable<OrderUser>) extendedTotals) {
                usersById.put(user.getUserId(), user);
            }
        } else {
            usersById = EmptyMaps.INSTANCE;
        }

        ArrayList lines = new ArrayList();
        ArrayList isTipAdds2 = new ArrayList();
        // An item with a non-blank reference id and no parent becomes a line holding its children.
        // An item with no parent and no usable reference id gets a plain line. Any item with a
        // parent reference is skipped here and appears only as a child of a matching top-level
        // item.
        for (OrderV4Item item : (List<OrderV4Item>) isTipAdj) {
            String referenceId = item.getReferenceId();
            if (referenceId != null && !StringExtensions.isBlank(referenceId)) {
                String parentReferenceId = item.getParentReferenceId();
                if (parentReferenceId == null || StringExtensions.isBlank(parentReferenceId)) {
                    // top-level item: its children become sub-lines, counted per unit of the parent
                    ArrayList children = new ArrayList();
                    for (Object candidate : (Iterable) isTipAdj) {
                        // Children are matched on parent reference id among all active items,
                        // whatever their own reference id.
                        if (Intrinsics.areEqual(((OrderV4Item) candidate).getParentReferenceId(), item.getReferenceId())) {
                            children.add(candidate);
                        }
                    }
                    List childLines = new ArrayList(CollectionUtils.collectionSizeOrDefault(children, 10));
                    for (OrderV4Item child : (ArrayList<OrderV4Item>) children) {
                        PaymentItem childLine = toLineItem(this, child);
                        int parentQuantity = item.getQuantity();
                        // Passes the child's count divided by the parent's quantity in integer
                        // arithmetic, so a child with count 4 under a parent of quantity 2 is
                        // shown as 2 per unit.
                        childLines.add(PaymentItem.copy(childLine, childLine.count / parentQuantity, null, 247));
                    }
                    PaymentItem parentLine = toLineItem(this, item);
                    List modifiers = parentLine.modifiers;
                    if (modifiers != null) {
                        // The parent's modifier sub-lines come after its child lines.
                        childLines = ListUtilsKt.plus(childLines, (Collection) modifiers);
                    }
                    isTipAdds2.add(PaymentItem.copy(parentLine, 0, childLines, 223));
                    continue;
                }
            }
            String parentReferenceId = item.getParentReferenceId();
            if (parentReferenceId == null || StringExtensions.isBlank(parentReferenceId)) {
                isTipAdds2.add(toLineItem(this, item));
            }
        }
        // Item lines go in before adjustment and payment lines, which fixes the receipt order.
        lines.addAll(isTipAdds2);
        if (activeAdjustments != null) {
            for (OrderV4Adjustment adjustment : (ArrayList<OrderV4Adjustment>) activeAdjustments) {
                AdjustmentType adjustmentType = adjustment.getAdjustmentType();
                PaymentItem line;
                // The case number comes from OrderCalculatorMappings.adjustmentTypes, indexed by
                // the enum ordinal; a type that maps to none of the three cases produces no line.
                switch (OrderCalculatorMappings.adjustmentTypes[adjustmentType.ordinal()]) {
                    case 1: {
                        String id = adjustment.getId();
                        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                        String description = adjustment.getDescription();
                        Intrinsics.checkNotNullExpressionValue(description, "getDescription(...)");
                        OrderUser user = (OrderUser) usersById.get(adjustment.getUserId());
                        // A tip-status line with the value as given and count 1, tagged with the
                        // user whose id the adjustment carries, or null when that user is not in
                        // the map.
                        line = new PaymentItem(id, description, adjustment.getValue(), 1, ResponseStatus.TIP, null, null, user, 96);
                        break;
                    }
                    case 2: {
                        String id = adjustment.getId();
                        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                        String description = adjustment.getDescription();
                        Intrinsics.checkNotNullExpressionValue(description, "getDescription(...)");
                        double value = adjustment.getValue();
                        int quantity = adjustment.getQuantity();
                        String awardId = adjustment.getAwardId();
                        // The line's price is value times quantity with a count of 1: a value of
                        // 2.00 and quantity 3 give 6.00. The line keeps the adjustment's award id.
                        line = new PaymentItem(id, description, value * quantity, 1, ResponseStatus.ADJUSTMENT, null, awardId, null, 160);
                        break;
                    }
                    case 3: {
                        String id = adjustment.getId();
                        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                        String description = adjustment.getDescription();
                        Intrinsics.checkNotNullExpressionValue(description, "getDescription(...)");
                        double value = adjustment.getValue();
                        int quantity = adjustment.getQuantity();
                        // Same total as the previous case, but with no award id attached.
                        line = new PaymentItem(id, description, value * quantity, 1, ResponseStatus.ADJUSTMENT, null, null, null, 224);
                        break;
                    }
                    default:
                        line = null;
                        break;
                }
                if (line != null) {
                    lines.add(line);
                }
            }
        }

        // Only non-deleted adjustments are searched for tips, so a deleted tip does not reduce its
        // payment's line.
        Iterable adjustmentEntries = activeAdjustments;
        if (activePayments != null) {
            for (OrderV4Payment payment : (ArrayList<OrderV4Payment>) activePayments) {
                int paymentTypeCode = payment.getPaymentTypeCode();
                OrderUser usersById2;
                // A user is attached only to payments whose type index maps to cases 1 to 4 in
                // OrderCalculatorMappings.paymentTypes; other payments show no user.
                switch (OrderCalculatorMappings.paymentTypes[ArrayHelper.paymentTypeIndex(paymentTypeCode)]) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        usersById2 = (OrderUser) usersById.get(payment.getUserId());
                        break;
                    default:
                        usersById2 = null;
                        break;
                }
                // tips paid with this payment are listed separately
                Double result;
                if (adjustmentEntries != null) {
                    ArrayList tipAdjustments = new ArrayList();
                    for (Object candidate : adjustmentEntries) {
                        OrderV4Adjustment adjustment = (OrderV4Adjustment) candidate;
                        // Matches only TIP adjustments whose payment id equals this payment's id.
                        if (adjustment.getAdjustmentType() == AdjustmentType.TIP && Intrinsics.areEqual(adjustment.getPaymentId(), payment.getId())) {
                            tipAdjustments.add(candidate);
                        }
                    }
                    double tipSum = 0.0;
                    for (OrderV4Adjustment adjustment : (ArrayList<OrderV4Adjustment>) tipAdjustments) {
                        double value = adjustment.getValue();
                        // Each tip counts as (value + tax to add) times quantity: a value of 2.50,
                        // tax of 0.50 and quantity 1 add 3.00.
                        tipSum = (adjustment.getTaxToAdd() + value) * adjustment.getQuantity() + tipSum;
                    }
                    result = tipSum;
                } else {
                    result = null;
                }
                // The payment is shown without the tips it paid. An amount of 25.00, or -25.00
                // since the sign is dropped, less 3.00 of tips gives 22.00; with no adjustment
                // list nothing is taken off.
                double paymentAmount = Math.abs(payment.getAmount()) - (result != null ? result.doubleValue() : 0.0);

                String string$value2 = payment.getId();
                Intrinsics.checkNotNullExpressionValue(string$value2, "getId(...)");

                int typeCode = ArrayHelper.paymentTypeIndex(payment.getPaymentTypeCode());
                String typeName;
                // Indexes 0, 3, 4, 5 and 6 each select their own payment type string; every other
                // index, including 1 and 2, falls back to the payment_type_other string.
                if(typeCode != 0) {
                    if(typeCode != 3) {
                        if(typeCode != 4) {
                            if (typeCode != 5) {
                                if (typeCode != 6) {
                                    typeName = resourceManager.getString(R.string.payment_type_other);
                                } else {
                                    typeName = resourceManager.getString(R.string.payment_type_gift_card);
                                }
                            } else {
                                typeName = resourceManager.getString(R.string.payment_type_google_pay);
                            }
                        } else {
                            typeName = resourceManager.getString(R.string.payment_type_apple_pay);
                        }
                    } else {
                        typeName = resourceManager.getString(R.string.payment_type_card_in_app);
                    }
                } else {
                    typeName = resourceManager.getString(R.string.payment_type_cash_at_pos);
                }

                // The type name is inserted into the payment_item_payment format string.
                String label = resourceManager.getString(R.string.payment_item_payment, new Object[]{typeName});

                // The amount is negated so payments show as deductions after the item and
                // adjustment lines: 22.00 paid appears as -22.00.
                lines.add(new PaymentItem(string$value2, label, -paymentAmount, 1, ResponseStatus.PAYMENT_RECORD, null, null, usersById2, 96));
            }
        }
        return lines;
    }

    /**
     * True when OrderValidator accepts the order for the user id currently held by the session
     * store.
     */
    public final boolean isEligibleForCheckout(OrderV4 orderV4) {
       return OrderValidator.isValidForUser(orderV4, storageHelper.getUserId());
    }
}
