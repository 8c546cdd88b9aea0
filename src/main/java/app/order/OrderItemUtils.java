/*
 * Converts between customisable menu products and order items, and builds the preorder time and
 * status texts shown for them. toOrderItem and mapModifier turn a product's selected options and
 * products into order item modifiers. expandItemsWithModifiers splits each nested option into a
 * child item tied to its parent by a random reference id, groupItemModifiers folds those children
 * back into one nested modifier, and findMatchingProduct restores a product's selections from an
 * item. getLeadMinutes and getPreparationMinutes add prep time padding to the tenant's ready
 * period settings, and isPreOrderAvailable, getOrderStatusText and getPreorderReadyText build on
 * them. The class has no field besides INSTANCE, so calls share no state.
 */
package app.order;

import android.content.res.Resources;

import androidx.fragment.app.FragmentManager;

import com.gourmetburgerkitchen.app.R;
import com.dorvono.peppersdk.model.menu.ProductModifier;
import com.dorvono.peppersdk.model.order.OrderTimeSlot;
import com.dorvono.peppersdk.model.order.OrderV4;
import com.dorvono.peppersdk.model.order.OrderV4Item;
import com.dorvono.peppersdk.model.order.OrderV4ItemModifier;
import com.dorvono.peppersdk.model.order.OrderV4ItemModifierOption;
import com.dorvono.peppersdk.model.settings.PreOrderSettings;
import com.dorvono.peppersdk.model.settings.TenantSettings;

import app.codes.EnumLabels;
import app.preorder.categories.PreorderMenuMappers;
import app.tenant.AppResources;
import app.tenant.TenantConfig;
import product.menu.CustomisableProduct;
import builders.OrderV4ItemBuilder;
import app.format.PriceFormatUtils;
import app.datetime.DateFormatter;
import app.util.ViewUtils;
import io.reactivex.Single;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class OrderItemUtils {
    /**
     * Singleton handed to formatTimeRange by getOrderStatusText; getTimeSlotText, the one instance
     * method, is reached through it.
     */
    public static final OrderItemUtils INSTANCE = new OrderItemUtils();

    /**
     * Returns the item's prep time padding when it is above zero; otherwise the highest priority
     * among the nested options of all its modifiers, when that is above zero; otherwise 0. Null
     * padding and null priorities count as 0. For example, padding null and nested priorities 2,
     * null and 5 give 5, while padding 4 gives 4 without looking at modifiers.
     */
    public static int getItemQuantity(OrderV4Item orderV4Item) {
        Number prepTimePadding = orderV4Item.getPrepTimePadding();
        int result = 0;
        Number maxPriority = 0;
        // A null padding compares as 0, so only a positive padding short-cuts the search.
        if ((prepTimePadding == null ? maxPriority : prepTimePadding).intValue() > 0) {
            Integer prepTimePadding2 = orderV4Item.getPrepTimePadding();
            return prepTimePadding2 != null ? prepTimePadding2.intValue() : result;
        }
        List modifiers = orderV4Item.getModifiers();
        Integer priority = null;
        OrderV4ItemModifierOption maxOption;
        // With no modifier list the search is skipped and the result stays 0.
        if (modifiers != null) {
            ArrayList arrayList = new ArrayList();
            for (OrderV4ItemModifier orderV4ItemModifier : (List<OrderV4ItemModifier>) modifiers) {
                // Modifiers without nested options add nothing; the options of all other modifiers
                // are pooled into one sequence.
                ArrayList nestedOptions = orderV4ItemModifier.nestedOptions;
                if (nestedOptions != null) {
                    arrayList.add(nestedOptions);
                }
            }
            // Picks the nested option with the highest priority
            Iterator it = CollectionsKt.flatten(arrayList).iterator();
            Object next;
            // An empty pool leaves no option, so the result is 0; a single option is taken without
            // reading its priority here.
            if (!it.hasNext()) {
                next = null;
            } else {
                next = it.next();
                if (it.hasNext()) {
                    Number number = ((OrderV4ItemModifierOption) next).priority;
                    if (number == null) {
                        number = maxPriority;
                    }
                    Integer maxValue = number.intValue();
                    do {
                        Object next2 = it.next();
                        Number number2 = ((OrderV4ItemModifierOption) next2).priority;
                        if (number2 == null) {
                            number2 = maxPriority;
                        }
                        Integer value = number2.intValue();
                        // Only a strictly greater priority replaces the current pick, so among
                        // equal priorities the first in modifier order wins.
                        if (maxValue.compareTo(value) < 0) {
                            next = next2;
                            maxValue = value;
                        }
                    } while (it.hasNext());
                }
            }
            maxOption = (OrderV4ItemModifierOption) next;
        } else {
            maxOption = null;
        }
        if (maxOption != null) {
            Number optionPriority = maxOption.priority;
            if (optionPriority != null) {
                maxPriority = optionPriority;
            }
        }
        // A best priority of 0 or below, including all-null priorities, yields 0.
        if (maxPriority.intValue() > 0) {
            if (maxOption != null) {
                priority = maxOption.priority;
            }
            if (priority != null) {
                result = priority;
            }
        }
        return result;
    }

    /**
     * True only for an available product with non-blank product and category ids; toOrderItem
     * returns null for any other product, and toOrderItems then yields an empty list.
     */
    public static boolean isProductSelectable(CustomisableProduct customisableProduct) {
        return !StringsKt.isBlank(customisableProduct.productId) && !StringsKt.isBlank(customisableProduct.categoryId) && customisableProduct.available;
    }

    /**
     * The modifier's selection as an order item modifier, as toOrderItem builds it: the selected
     * options, else the selected products with their counts; null when nothing is selected.
     */
    public static OrderV4ItemModifier mapModifier(ProductModifier productModifier) {
        // Options take precedence: a modifier with both selected options and selected products is
        // mapped from its options only, and one with neither yields null.
        if (productModifier.getOptions().size() > 0 && productModifier.getSelectedOptions().size() > 0) {
            ArrayList options = new ArrayList();
            // Output follows the order of the selected ids; an id matching no option is dropped,
            // and a repeated id adds the option once per repeat.
            for (String optionId : (List<String>) productModifier.getSelectedOptions()) {
                for (ProductModifier.ModifierOption option : (List<ProductModifier.ModifierOption>) productModifier.getOptions()) {
                    if (Intrinsics.areEqual(option.getId(), optionId)) {
                        options.add(OrderV4ItemModifierOption.create(option.getId(), option.getTitle(), option.getPrice(), null, null, null));
                        break;
                    }
                }
            }
            return OrderV4ItemModifier.create(productModifier.getId(), productModifier.getTitle(), options, null);
        }
        if (productModifier.getProducts().size() > 0 && productModifier.getSelectedProducts().size() > 0) {
            ArrayList nestedOptions = new ArrayList();
            // Each selected-product entry is mapped to a pair whose first element is read as the
            // count and second as the product id.
            for (Pair pair : (ArrayList<Pair>) ViewUtils.mapList(productModifier.getSelectedProducts(), PreorderMenuMappers.SELECTED_PRODUCT_ENTRY)) {
                int count = ((Number) pair.getFirst()).intValue();
                for (ProductModifier.ModifierProduct product : (List<ProductModifier.ModifierProduct>) productModifier.getProducts()) {
                    if (Intrinsics.areEqual(product.getId(), pair.getSecond())) {
                        // The count fills the same argument slot that groupItemModifiers fills
                        // with a child quantity, next to the product's category id and prep time
                        // padding.
                        nestedOptions.add(OrderV4ItemModifierOption.create(product.getId(), product.getTitle(), product.getPrice(), Integer.valueOf(count), product.getCategoryId(), product.getPrepTimePadding()));
                        break;
                    }
                }
            }
            return OrderV4ItemModifier.create(productModifier.getId(), productModifier.getTitle(), null, nestedOptions);
        }
        return null;
    }

    /**
     * The order items that add quantity of the product (a recommendation's trigger product): one
     * item, or none when the product can't be selected (see toOrderItem).
     */
    public static List<OrderV4Item> toOrderItems(CustomisableProduct customisableProduct, int quantity) {
        OrderV4Item item = toOrderItem(customisableProduct, quantity);
        // Either branch returns a new ArrayList, so callers may add to the result.
        return item == null ? new ArrayList<>() : new ArrayList<>(java.util.Collections.singletonList(item));
    }

    /**
     * Builds one order item for quantity of the product, with a modifier for each product modifier
     * that has a selection, mapped the same way as mapModifier. The name is the title, prefixed
     * with the group name when the group name isn't blank; cost is the base price alone, with
     * modifier prices left on the option entries.
     */
    public static OrderV4Item toOrderItem(CustomisableProduct customisableProduct, int quantity) {
        ArrayList arrayList = null;
        // Checked first so no builder is made for a product that can't be selected.
        if (!isProductSelectable(customisableProduct)) {
            return null;
        }
        // A null modifier list leaves the item's modifiers null, while an empty list gives an
        // empty one; isSameItem treats these two cases as different.
        List list = customisableProduct.modifiers;
        if (list != null) {
            arrayList = new ArrayList();
            for (ProductModifier productModifier : (List<ProductModifier>) list) {
                OrderV4ItemModifier combine;
                // Same precedence as mapModifier: selected options win over selected products.
                if (productModifier.getOptions().size() > 0 && productModifier.getSelectedOptions().size() > 0) {
                    String id = productModifier.getId();
                    String title = productModifier.getTitle();
                    ArrayList selectedOptions = new ArrayList();
                    // Each selected id is looked up in the modifier's options by linear search;
                    // ids with no match are skipped rather than failing.
                    for (String optionId : (List<String>) productModifier.getSelectedOptions()) {
                        Iterator it = productModifier.getOptions().iterator();
                        Object found;
                        do {
                            if (!it.hasNext()) {
                                found = null;
                                break;
                            }
                            found = it.next();
                        } while (!Intrinsics.areEqual(((ProductModifier.ModifierOption) found).getId(), optionId));
                        ProductModifier.ModifierOption modifierOption = (ProductModifier.ModifierOption) found;
                        if (modifierOption != null) {
                            selectedOptions.add(modifierOption);
                        }
                    }
                    ArrayList options = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedOptions, 10));
                    for (ProductModifier.ModifierOption modifierOption : (ArrayList<ProductModifier.ModifierOption>) selectedOptions) {
                        options.add(OrderV4ItemModifierOption.create(modifierOption.getId(), modifierOption.getTitle(), modifierOption.getPrice(), null, null, null));
                    }
                    combine = OrderV4ItemModifier.create(id, title, options, null);
                } else if (productModifier.getProducts().size() > 0 && productModifier.getSelectedProducts().size() > 0) {
                    String id = productModifier.getId();
                    String title = productModifier.getTitle();
                    // Selected products are read as (count, product id) pairs
                    ArrayList selectedProducts = ViewUtils.mapList(productModifier.getSelectedProducts(), PreorderMenuMappers.SELECTED_PRODUCT_ENTRY);
                    ArrayList matchedProducts = new ArrayList();
                    for (Pair pair : (ArrayList<Pair>) selectedProducts) {
                        int count = ((Number) pair.getFirst()).intValue();
                        String productId = (String) pair.getSecond();
                        Iterator it = productModifier.getProducts().iterator();
                        Object found;
                        do {
                            if (!it.hasNext()) {
                                found = null;
                                break;
                            }
                            found = it.next();
                        } while (!Intrinsics.areEqual(((ProductModifier.ModifierProduct) found).getId(), productId));
                        ProductModifier.ModifierProduct modifierProduct = (ProductModifier.ModifierProduct) found;
                        Pair match;
                        // A product id absent from the modifier's products drops that entry, so
                        // the nested option list can be shorter than the selection.
                        if (modifierProduct != null) {
                            Integer countValue = count;
                            match = new Pair(countValue, modifierProduct);
                        } else {
                            match = null;
                        }
                        if (match != null) {
                            matchedProducts.add(match);
                        }
                    }
                    ArrayList nestedOptions = new ArrayList(CollectionsKt.collectionSizeOrDefault(matchedProducts, 10));
                    for (Pair pair : (ArrayList<Pair>) matchedProducts) {
                        int count = ((Number) pair.getFirst()).intValue();
                        ProductModifier.ModifierProduct modifierProduct = (ProductModifier.ModifierProduct) pair.getSecond();
                        nestedOptions.add(OrderV4ItemModifierOption.create(modifierProduct.getId(), modifierProduct.getTitle(), modifierProduct.getPrice(), Integer.valueOf(count), modifierProduct.getCategoryId(), modifierProduct.getPrepTimePadding()));
                    }
                    combine = OrderV4ItemModifier.create(id, title, null, nestedOptions);
                } else {
                    // A modifier with nothing selected adds no entry, so the item can have fewer
                    // modifiers than the product.
                    combine = null;
                }
                if (combine != null) {
                    arrayList.add(combine);
                }
            }
        }
        OrderV4ItemBuilder orderV4ItemBuilder = new OrderV4ItemBuilder();
        orderV4ItemBuilder.categoryId = customisableProduct.categoryId;
        orderV4ItemBuilder.categoryName = customisableProduct.categoryTitle;
        orderV4ItemBuilder.productId = customisableProduct.productId;
        String groupName = customisableProduct.groupName;
        // Null and blank group names both fall back to the bare title; a group name of only
        // spaces, for example, gives just the title, and otherwise group name, a space and title
        // go to EnumLabels.concatThree.
        boolean noGroupName = groupName == null || StringsKt.isBlank(groupName);
        String title = customisableProduct.title;
        orderV4ItemBuilder.productName = !noGroupName ? EnumLabels.concatThree(groupName, " ", title) : title;
        // Only the base price is set here; option and nested option prices stay on their modifier
        // entries.
        orderV4ItemBuilder.cost = customisableProduct.basePrice;
        orderV4ItemBuilder.quantity = quantity;
        orderV4ItemBuilder.modifiers = arrayList;
        orderV4ItemBuilder.prepTimePadding = customisableProduct.prepTimePadding;
        return orderV4ItemBuilder.build();
    }

    /**
     * Produces the date text of date, the range text from date to date2, both joined by a space,
     * or an empty string when neither is wanted. For example, defaults 24 has bits 8 and 16 set,
     * so date and range both appear whatever showDate is; defaults 16 with showDate false gives
     * the range alone.
     */
    public static String formatTimeRange(OrderItemUtils orderItemUtils, Date date, Date date2, AppResources appResources, boolean showDate, int defaults) {
        // Bit 8 forces the date to be shown, bit 16 adds the time range
        boolean showRange = true;
        if ((defaults & 8) != 0) {
            showDate = true;
        }
        if ((defaults & 16) == 0) {
            showRange = false;
        }
        // Both texts are formatted up front, whatever ends up being returned.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        String strFormatDate = DateFormatter.formatDate(calendar, appResources, false);
        String strFormatRange = DateFormatter.formatRange(date, date2, appResources);
        if (showDate && showRange) {
            return EnumLabels.concatThree(strFormatDate, " ", strFormatRange);
        }
        // Date without range returns the date text, range without date returns the range text, and
        // neither returns an empty string.
        return (!showDate || showRange) ? (showDate || !showRange) ? "" : strFormatRange : strFormatDate;
    }

    /**
     * Returns null when isPreOrderAvailable is false. For an order with a time slot, it returns
     * the slot's range text, with the date only when showDate is true, since defaults 16 doesn't
     * force it. Otherwise it compares whole minutes since creation with the lead and preparation
     * minutes: ready once preparation time has passed, soon once lead time has passed, else a
     * time-left text.
     */
    public static final String getOrderStatusText(OrderV4 orderV4, AppResources appResources, TenantConfig tenantConfig, boolean showDate) {
        OrderItemUtils orderItemUtils = INSTANCE;
        String status = null;
        if (isPreOrderAvailable(orderV4, tenantConfig)) {
            if (orderV4.getOrderTimeSlot() != null) {
                OrderTimeSlot orderTimeSlot = orderV4.getOrderTimeSlot();
                Date start = orderTimeSlot != null ? orderTimeSlot.getStart() : null;
                OrderTimeSlot orderTimeSlot2 = orderV4.getOrderTimeSlot();
                Date end = orderTimeSlot2 != null ? orderTimeSlot2.getEnd() : null;
                return formatTimeRange(orderItemUtils, start, end, appResources, showDate, 16);
            }
            // Example: ready period start 10, end 20 and padding 5 give lead 15 and preparation
            // 25; 12 minutes after creation that is 3 and 13 minutes left, 16 minutes after it is
            // soon, and from 25 minutes on it is ready.
            Integer prepTimePadding = orderV4.getPrepTimePadding();
            int padding = prepTimePadding == null ? 0 : prepTimePadding;
            Date createdAt = orderV4.getCreatedAt();
            // A missing creation time counts from epoch 0.
            long time = createdAt != null ? createdAt.getTime() : 0L;
            long jCurrentTimeMillis = System.currentTimeMillis() - time;
            int leadMinutes = getLeadMinutes(tenantConfig, padding);
            int preparationMinutes = getPreparationMinutes(tenantConfig, padding);
            // Integer division truncates to whole minutes, so 59,999 ms counts as 0; Math.abs
            // makes a creation time in the future count the same as one in the past.
            long jAbs = Math.abs(jCurrentTimeMillis / 60000);
            int minutesToStart = (int) (leadMinutes - jAbs);
            int minutesToEnd = (int) (preparationMinutes - jAbs);
            String id = orderV4.getId();
            // Ready is tested before soon, so when both limits have passed the ready text wins.
            if (minutesToEnd <= 0) {
                status = appResources.getString(R.string.order_status_ready, PriceFormatUtils.formatOrderId(id));
            } else if (minutesToStart <= 0) {
                status = appResources.getString(R.string.order_status_soon, PriceFormatUtils.formatOrderId(id));
            } else {
                status = appResources.getString(R.string.order_status_time_left_placeholder, PriceFormatUtils.formatStart(Integer.valueOf(minutesToStart)), PriceFormatUtils.formatEnd(Integer.valueOf(minutesToEnd)), PriceFormatUtils.formatOrderId(id));
            }
        }
        return status;
    }

    /**
     * Minutes from creation until an order may be ready: the tenant's ready period start plus the
     * given padding; with no settings or no preorder settings, only the padding is returned.
     */
    public static int getLeadMinutes(TenantConfig tenantConfig, int prepTimePadding) {
        TenantSettings currentSettings = tenantConfig.getCurrentSettings();
        PreOrderSettings preOrderSettings;
        int readyPeriodStart;
        if (currentSettings != null && (preOrderSettings = currentSettings.getPreOrderSettings()) != null) {
            readyPeriodStart = preOrderSettings.getReadyPeriodStart();
        } else {
            readyPeriodStart = 0;
        }
        return readyPeriodStart + prepTimePadding;
    }

    /**
     * Minutes from creation until an order should be ready: ready period end plus padding, with
     * the same fallback to padding alone.
     */
    public static int getPreparationMinutes(TenantConfig tenantConfig, int prepTimePadding) {
        TenantSettings currentSettings = tenantConfig.getCurrentSettings();
        PreOrderSettings preOrderSettings;
        int readyPeriodEnd;
        if (currentSettings != null && (preOrderSettings = currentSettings.getPreOrderSettings()) != null) {
            readyPeriodEnd = preOrderSettings.getReadyPeriodEnd();
        } else {
            readyPeriodEnd = 0;
        }
        return readyPeriodEnd + prepTimePadding;
    }

    /**
     * Decides whether an order still counts as an active preorder. A null order is never one. With
     * a time slot, it is active until slot end plus the tenant's ready period padding in minutes;
     * without one, while the time since creation is under that padding plus preparation minutes.
     */
    public static boolean isPreOrderAvailable(OrderV4 orderV4, TenantConfig tenantConfig) {
        if (orderV4 == null) {
            return false;
        }
        if (orderV4.getOrderTimeSlot() != null) {
            OrderTimeSlot orderTimeSlot = orderV4.getOrderTimeSlot();
            Date end;
            Date deadline;
            // A slot with no end gets a deadline of the moment it is built; the later new Date()
            // is never strictly before it, so such an order is not active.
            if (orderTimeSlot != null && (end = orderTimeSlot.getEnd()) != null) {
                long time = end.getTime();
                int readyPeriodPadding = 0;
                TenantSettings currentSettings = tenantConfig.getCurrentSettings();
                if (currentSettings != null) {
                    PreOrderSettings preOrderSettings = currentSettings.getPreOrderSettings();
                    if (preOrderSettings != null) {
                        readyPeriodPadding = preOrderSettings.getReadyPeriodPadding();
                    }
                }
                // Padding is in minutes; 60000L makes the product a long before the end time is
                // added.
                deadline = new Date(readyPeriodPadding * 60000L + time);
            } else {
                deadline = new Date();
            }
            return new Date().before(deadline);
        }
        Integer prepTimePadding = orderV4.getPrepTimePadding();
        int preparationMinutes = getPreparationMinutes(tenantConfig, prepTimePadding == null ? 0 : prepTimePadding.intValue());
        TenantSettings currentSettings2 = tenantConfig.getCurrentSettings();
        PreOrderSettings preOrderSettings2;
        int readyPeriodPadding;
        if (currentSettings2 != null && (preOrderSettings2 = currentSettings2.getPreOrderSettings()) != null) {
            readyPeriodPadding = preOrderSettings2.getReadyPeriodPadding();
        } else {
            readyPeriodPadding = 0;
        }
        // Example: ready period padding 10, ready period end 20 and item padding 5 give 35
        // minutes, 2,100,000 ms; an order created 30 minutes ago is active, one created 40 minutes
        // ago is not.
        int windowMillis = (readyPeriodPadding + preparationMinutes) * 60000;
        Date createdAt = orderV4.getCreatedAt();
        long createdTime = createdAt != null ? createdAt.getTime() : 0L;
        return System.currentTimeMillis() - createdTime < windowMillis;
    }

    /**
     * Two items match when they are the same reference, or when category and product ids are equal
     * and their modifiers are equal lists or are both non-null with options and nested options
     * that, each pooled across all modifiers, match in count and by ViewUtils.sameElements.
     * Pooling ignores which modifier an option sat in. A null modifier list never matches a
     * non-null one, even an empty one.
     */
    public static boolean isSameItem(OrderV4Item orderV4Item, OrderV4Item orderV4Item2) {
        if (orderV4Item == orderV4Item2) {
            return true;
        }
        // From here the second item is read directly, so it must not be null unless both are the
        // same reference.
        if (orderV4Item == null) {
            return false;
        }
        if (Intrinsics.areEqual(orderV4Item.getCategoryId(), orderV4Item2.getCategoryId()) && Intrinsics.areEqual(orderV4Item.getProductId(), orderV4Item2.getProductId())) {
            List modifiers2 = orderV4Item.getModifiers();
            List modifiers3 = orderV4Item2.getModifiers();
            boolean zAreEqual;
            // List equality is tried first; only when it fails are the option pools compared.
            if (!Intrinsics.areEqual(modifiers2, modifiers3)) {
                if (modifiers2 != null && modifiers3 != null) {
                    ArrayList arrayList = new ArrayList();
                    for (OrderV4ItemModifier orderV4ItemModifier : (List<OrderV4ItemModifier>) modifiers2) {
                        List options = orderV4ItemModifier.getOptions();
                        if (options != null) {
                            arrayList.add(options);
                        }
                    }
                    List arrayListFlatten = CollectionsKt.flatten(arrayList);
                    ArrayList arrayList2 = new ArrayList();
                    for (OrderV4ItemModifier orderV4ItemModifier2 : (List<OrderV4ItemModifier>) modifiers3) {
                        List options = orderV4ItemModifier2.getOptions();
                        if (options != null) {
                            arrayList2.add(options);
                        }
                    }
                    List arrayListFlatten2 = CollectionsKt.flatten(arrayList2);
                    // Nested options are compared only after the plain options match, and the size
                    // check comes before ViewUtils.sameElements.
                    if (arrayListFlatten.size() == arrayListFlatten2.size() && ViewUtils.sameElements(arrayListFlatten, arrayListFlatten2)) {
                        ArrayList arrayList3 = new ArrayList();
                        for (OrderV4ItemModifier orderV4ItemModifier3 : (List<OrderV4ItemModifier>) modifiers2) {
                            ArrayList nestedOptions = orderV4ItemModifier3.nestedOptions;
                            if (nestedOptions != null) {
                                arrayList3.add(nestedOptions);
                            }
                        }
                        List arrayListFlatten3 = CollectionsKt.flatten(arrayList3);
                        ArrayList arrayList4 = new ArrayList();
                        for (OrderV4ItemModifier orderV4ItemModifier4 : (List<OrderV4ItemModifier>) modifiers3) {
                            ArrayList nestedOptions = orderV4ItemModifier4.nestedOptions;
                            if (nestedOptions != null) {
                                arrayList4.add(nestedOptions);
                            }
                        }
                        List arrayListFlatten4 = CollectionsKt.flatten(arrayList4);
                        zAreEqual = arrayListFlatten3.size() == arrayListFlatten4.size() && ViewUtils.sameElements(arrayListFlatten3, arrayListFlatten4);
                    } else {
                        zAreEqual = false;
                    }
                } else {
                    zAreEqual = false;
                }
            } else {
                zAreEqual = true;
            }
            if (zAreEqual) {
                return true;
            }
        }
        return false;
    }

    /**
     * Flattens nested options into separate order items. An item with at least one modifier
     * holding nested options becomes a parent that keeps only its other modifiers, followed at
     * once by one child item per nested option; any other item is copied through unchanged. Parent
     * and children share a random reference id, which groupItemModifiers uses to rebuild the
     * original shape.
     */
    public static ArrayList expandItemsWithModifiers(List list) {
        ArrayList arrayList = new ArrayList();
        for (OrderV4Item orderV4Item : (List<OrderV4Item>) list) {
            List modifiers = orderV4Item.getModifiers();
            List list3 = null;
            ArrayList list2;
            if (modifiers != null) {
                list2 = new ArrayList();
                for (Object obj : modifiers) {
                    Collection nestedOptions = ((OrderV4ItemModifier) obj).nestedOptions;
                    // Null or empty nested options don't make the item a parent.
                    if (nestedOptions != null && !nestedOptions.isEmpty()) {
                        list2.add(obj);
                    }
                }
            } else {
                list2 = null;
            }
            if (list2 != null && !list2.isEmpty()) {
                // The parent item keeps the plain modifiers, nested options become child items
                String string = UUID.randomUUID().toString();
                OrderV4ItemBuilder requestItem = orderV4Item.toRequestItem();
                List modifiers2 = orderV4Item.getModifiers();
                if (modifiers2 != null) {
                    list3 = new ArrayList();
                    for (Object obj2 : modifiers2) {
                        Collection nestedOptions = ((OrderV4ItemModifier) obj2).nestedOptions;
                        if (nestedOptions == null || nestedOptions.isEmpty()) {
                            list3.add(obj2);
                        }
                    }
                }
                // The parent keeps only modifiers with null or empty nested options; a null
                // modifier list can't reach this branch, since a parent needs at least one
                // modifier.
                requestItem.modifiers = list3;
                requestItem.cost = orderV4Item.getCost();
                requestItem.referenceId = string;
                arrayList.add(requestItem.build());
                ArrayList arrayList3 = new ArrayList();
                Iterator it2 = list2.iterator();
                while (it2.hasNext()) {
                    ArrayList nestedOptions = ((OrderV4ItemModifier) it2.next()).nestedOptions;
                    if (nestedOptions != null) {
                        arrayList3.add(nestedOptions);
                    }
                }
                List arrayListFlatten = CollectionsKt.flatten(arrayList3);
                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayListFlatten, 10));
                for (OrderV4ItemModifierOption orderV4ItemModifierOption : (List<OrderV4ItemModifierOption>) arrayListFlatten) {
                    OrderV4ItemBuilder orderV4ItemBuilder = new OrderV4ItemBuilder();
                    orderV4ItemBuilder.productId = orderV4ItemModifierOption.getId();
                    orderV4ItemBuilder.productName = orderV4ItemModifierOption.getName();
                    int optionQuantity = orderV4ItemModifierOption.getQuantity();
                    // Child quantity is the parent quantity times the option quantity: a parent of
                    // 2 with an option of 3 gives a child of 6, which groupItemModifiers divides
                    // back to 3.
                    orderV4ItemBuilder.quantity = orderV4Item.getQuantity() * optionQuantity;
                    double cost = orderV4ItemModifierOption.getCost();
                    // Child cost is the option cost plus its tax to add, and the option's external
                    // id becomes the child's category id.
                    orderV4ItemBuilder.cost = orderV4ItemModifierOption.getTaxToAdd() + cost;
                    orderV4ItemBuilder.categoryId = orderV4ItemModifierOption.getExternalId();
                    orderV4ItemBuilder.parentReferenceId = string;
                    arrayList4.add(orderV4ItemBuilder.build());
                }
                // Children are appended right after their parent, in modifier and option order.
                arrayList.addAll(arrayList4);
                continue;
            }
            arrayList.add(orderV4Item);
        }
        return arrayList;
    }

    /**
     * Returns the product's prep time padding when above zero; else the highest padding among the
     * products of all its modifiers, selected or not, when above zero; else the highest value the
     * same rule gives across sub-products, recursively; else 0. For example, padding null and
     * modifier product paddings 0 and 7 give 7; with no positive padding anywhere but a
     * sub-product padding of 4, the result is 4.
     */
    public static int getMaxQuantity(CustomisableProduct customisableProduct) {
        Integer prepTimePadding = customisableProduct.prepTimePadding;
        if (prepTimePadding != null && prepTimePadding.intValue() > 0) {
            return prepTimePadding;
        }
        Integer maxQuantity = null;
        List list2 = customisableProduct.modifiers;
        ProductModifier.ModifierProduct modifierProduct;
        if (list2 != null) {
            ArrayList arrayList2 = new ArrayList();
            for (ProductModifier productModifier : (List<ProductModifier>) list2) {
                List products = productModifier.getProducts();
                if (products != null) {
                    arrayList2.add(products);
                }
            }
            // Picks the modifier product with the highest padding
            Iterator it = CollectionsKt.flatten(arrayList2).iterator();
            Object next2;
            if (!it.hasNext()) {
                next2 = null;
            } else {
                next2 = it.next();
                // A single product is taken without reading its padding; ties keep the earliest,
                // since only a strictly higher padding replaces the pick.
                if (it.hasNext()) {
                    Number prepTimePadding2 = ((ProductModifier.ModifierProduct) next2).getPrepTimePadding();
                    if (prepTimePadding2 == null) {
                        prepTimePadding2 = 0;
                    }
                    Integer numValueOf = prepTimePadding2.intValue();
                    do {
                        Object next3 = it.next();
                        Number prepTimePadding3 = ((ProductModifier.ModifierProduct) next3).getPrepTimePadding();
                        if (prepTimePadding3 == null) {
                            prepTimePadding3 = 0;
                        }
                        Integer numValueOf2 = prepTimePadding3.intValue();
                        if (numValueOf.compareTo(numValueOf2) < 0) {
                            next2 = next3;
                            numValueOf = numValueOf2;
                        }
                    } while (it.hasNext());
                }
            }
            modifierProduct = (ProductModifier.ModifierProduct) next2;
        } else {
            modifierProduct = null;
        }
        Number prepTimePadding4;
        // A missing product or a null padding counts as 0, which sends the search on to
        // sub-products.
        if (modifierProduct == null || (prepTimePadding4 = modifierProduct.getPrepTimePadding()) == null) {
            prepTimePadding4 = 0;
        }
        if (prepTimePadding4.intValue() > 0) {
            if (modifierProduct != null) {
                maxQuantity = modifierProduct.getPrepTimePadding();
            }
            return maxQuantity != null ? maxQuantity.intValue() : 0;
        }
        // Each sub-product is evaluated by the same rules, so the recursion goes as deep as
        // sub-products nest; a null or empty list leaves the result 0.
        List list3 = customisableProduct.subProducts;
        if (list3 != null) {
            Iterator it2 = list3.iterator();
            if (it2.hasNext()) {
                maxQuantity = getMaxQuantity((CustomisableProduct) it2.next());
                while (it2.hasNext()) {
                    Integer maxQuantity2 = getMaxQuantity((CustomisableProduct) it2.next());
                    if (maxQuantity.compareTo(maxQuantity2) < 0) {
                        maxQuantity = maxQuantity2;
                    }
                }
            }
        }
        // A best sub-product value of 0 or below gives 0.
        if ((maxQuantity != null ? maxQuantity.intValue() : 0) > 0) {
            return maxQuantity;
        }
        return 0;
    }

    /**
     * Builds an item's modifier summary from two parts: names of plain options, taken only from
     * modifiers with non-empty options, and titles of nested options from
     * ViewUtils.formatOptionTitle with each option's quantity. Null and blank parts are dropped
     * before the final r0 call, which gets a newline argument. A null item returns null.
     */
    public static String getModifierSummary(OrderV4Item orderV4Item) {
        String string3 = null;
        if (orderV4Item != null) {
            List modifiers = orderV4Item.getModifiers();
            String string;
            if (modifiers != null) {
                ArrayList arrayList = new ArrayList();
                for (Object obj : modifiers) {
                    Collection collection = ((OrderV4ItemModifier) obj).getOptions();
                    if (collection != null && !collection.isEmpty()) {
                        arrayList.add(obj);
                    }
                }
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                for (OrderV4ItemModifier orderV4ItemModifier : (ArrayList<OrderV4ItemModifier>) arrayList) {
                    List options = orderV4ItemModifier.getOptions();
                    // Each qualifying modifier contributes one entry, built from its option names
                    // mapped with MODIFIER_OPTION_NAME.
                    arrayList2.add(options != null ? ti.q_2.r0(ViewUtils.mapList(options, PreorderMenuMappers.MODIFIER_OPTION_NAME), ", ", null, null, PreorderMenuMappers.OPTION_LABEL, 30) : null);
                }
                string = ti.q_2.r0(arrayList2, ", ", null, null, null, 62);
            } else {
                string = null;
            }
            List modifiers2 = orderV4Item.getModifiers();
            // With a null modifier list the nested part is never built.
            if (modifiers2 != null) {
                ArrayList arrayList3 = new ArrayList();
                for (Object obj2 : modifiers2) {
                    Collection nestedOptions = ((OrderV4ItemModifier) obj2).nestedOptions;
                    if (nestedOptions != null && !nestedOptions.isEmpty()) {
                        arrayList3.add(obj2);
                    }
                }
                ArrayList arrayList4 = new ArrayList();
                for (OrderV4ItemModifier orderV4ItemModifier : (ArrayList<OrderV4ItemModifier>) arrayList3) {
                    ArrayList nestedOptions = orderV4ItemModifier.nestedOptions;
                    if (nestedOptions != null) {
                        arrayList4.add(nestedOptions);
                    }
                }
                List arrayListFlatten2 = CollectionsKt.flatten(arrayList4);
                ArrayList arrayList5 = new ArrayList();
                for (OrderV4ItemModifierOption orderV4ItemModifierOption : (List<OrderV4ItemModifierOption>) arrayListFlatten2) {
                    String name = orderV4ItemModifierOption.getName();
                    String strFormatOptionTitle = ViewUtils.formatOptionTitle(orderV4ItemModifierOption.getQuantity(), name);
                    // Options whose formatted title is null are left out.
                    if (strFormatOptionTitle != null) {
                        arrayList5.add(strFormatOptionTitle);
                    }
                }
                string3 = ti.q_2.r0(arrayList5, ", ", null, null, null, 62);
            }
            // filterNotNull removes a part that was never built, such as the option part when the
            // item has no modifier list.
            List listOf = ArraysKt.filterNotNull(new String[]{string, string3});
            ArrayList arrayList6 = new ArrayList();
            for (Object obj3 : listOf) {
                if (!StringsKt.isBlank((String) obj3)) {
                    arrayList6.add(obj3);
                }
            }
            string3 = ti.q_2.r0(arrayList6, "\n", null, null, null, 62);
        }
        return string3;
    }

    /**
     * Reverses expandItemsWithModifiers. An item with a non-blank reference id and no parent
     * reference is a parent: every item in the list whose parent reference equals its reference id
     * becomes a nested option, added as one new modifier after ti.p_2.d0 is called on the existing
     * modifiers with MODIFIER_FILTER. Items with a non-blank parent reference are never emitted on
     * their own, and all other items pass through unchanged. Children are searched across the
     * whole list, so their position doesn't matter.
     */
    public static ArrayList<OrderV4Item> groupItemModifiers(List<OrderV4Item> list) {
        ArrayList arrayList = new ArrayList();
        for (OrderV4Item orderV4Item : (List<OrderV4Item>) list) {
            String referenceId = orderV4Item.getReferenceId();
            if (referenceId != null && !StringsKt.isBlank(referenceId)) {
                String parentReferenceId = orderV4Item.getParentReferenceId();
                if (parentReferenceId == null || StringsKt.isBlank(parentReferenceId)) {
                    // A parent item collects its child items back into one nested modifier
                    List modifiers = orderV4Item.getModifiers();
                    List itemModifiers;
                    if (modifiers != null) {
                        // The modifiers go into a new mutable list so the nested modifier can be
                        // added; a null list starts empty.
                        itemModifiers = CollectionsKt.toMutableList((Collection) modifiers);
                    } else {
                        itemModifiers = new ArrayList();
                    }
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj : list) {
                        if (Intrinsics.areEqual(((OrderV4Item) obj).getParentReferenceId(), orderV4Item.getReferenceId())) {
                            arrayList2.add(obj);
                        }
                    }
                    ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                    for (OrderV4Item orderV4Item2 : (ArrayList<OrderV4Item>) arrayList2) {
                        // Quantity is divided back by the parent's: child 6 under parent 2 gives
                        // 3, while integer division drops any remainder, so 5 under 2 gives 2; the
                        // parent quantity must not be 0. The child's cost, which
                        // expandItemsWithModifiers set to option cost plus tax, is carried as the
                        // option cost.
                        arrayList3.add(OrderV4ItemModifierOption.create(orderV4Item2.getProductId(), orderV4Item2.getProductName(), orderV4Item2.getCost(), Integer.valueOf(orderV4Item2.getQuantity() / orderV4Item.getQuantity()), orderV4Item2.getCategoryId(), orderV4Item2.getPrepTimePadding()));
                    }
                    ti.p_2.d0(itemModifiers, PreorderMenuMappers.MODIFIER_FILTER);
                    // A parent with no children gets no extra modifier.
                    if (!arrayList3.isEmpty()) {
                        itemModifiers.add(OrderV4ItemModifier.create("", null, null, arrayList3));
                    }
                    OrderV4ItemBuilder requestItem = orderV4Item.toRequestItem();
                    requestItem.modifiers = itemModifiers;
                    arrayList.add(requestItem.build());
                    continue;
                }
            }
            String parentReferenceId2 = orderV4Item.getParentReferenceId();
            // Children whose parent is missing from the list are dropped as well.
            if (parentReferenceId2 == null || StringsKt.isBlank(parentReferenceId2)) {
                arrayList.add(orderV4Item);
            }
        }
        return arrayList;
    }

    /**
     * Searches the products depth first for the one an order item came from and returns it with
     * the item's selections restored. A product with sub-products is searched through them; a leaf
     * must have the item's product and category ids and be available. Without item modifiers the
     * leaf is returned through CustomisableProduct.copy; otherwise each item modifier must find a
     * product modifier with its id, or the search moves to the next product.
     */
    public static CustomisableProduct findMatchingProduct(List list, OrderV4Item orderV4Item) {
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            CustomisableProduct customisableProduct = (CustomisableProduct) it.next();
            Collection collection = customisableProduct.subProducts;
            if (collection == null || collection.isEmpty()) {
                if (Intrinsics.areEqual(orderV4Item.getProductId(), customisableProduct.productId) && Intrinsics.areEqual(orderV4Item.getCategoryId(), customisableProduct.categoryId) && customisableProduct.available) {
                    Collection collection2 = orderV4Item.getModifiers();
                    if (collection2 == null || collection2.isEmpty()) {
                        return CustomisableProduct.copy(customisableProduct, null, null, null, null, null, false, null, null, 33554431);
                    }
                    List modifiers = orderV4Item.getModifiers();
                    ArrayList arrayList = new ArrayList();
                    for (OrderV4ItemModifier orderV4ItemModifier : (List<OrderV4ItemModifier>) modifiers) {
                        List productModifiers = customisableProduct.modifiers;
                        Pair pair;
                        if (productModifiers != null) {
                            // Each item modifier is paired with the first product modifier sharing
                            // its id; unmatched ones are dropped, which the size check below then
                            // reports.
                            Iterator it2 = productModifiers.iterator();
                            Object found;
                            do {
                                if (!it2.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = it2.next();
                            } while (!Intrinsics.areEqual(((ProductModifier) found).getId(), orderV4ItemModifier.getId()));
                            ProductModifier productModifier = (ProductModifier) found;
                            if (productModifier != null) {
                                pair = new Pair(orderV4ItemModifier, productModifier);
                            } else {
                                pair = null;
                            }
                        } else {
                            pair = null;
                        }
                        if (pair != null) {
                            arrayList.add(pair);
                        }
                    }
                    // Once every item modifier has its product modifier, the search ends at this
                    // product: it returns the restored copy, or null when any option or nested
                    // option id is unknown here, without trying later products.
                    if (arrayList.size() == modifiers.size()) {
                        ArrayList arrayList2 = new ArrayList();
                        for (Pair pair2 : (ArrayList<Pair>) arrayList) {
                            OrderV4ItemModifier orderV4ItemModifier3 = (OrderV4ItemModifier) pair2.getFirst();
                            ProductModifier productModifier3 = (ProductModifier) pair2.getSecond();
                            List options = orderV4ItemModifier3.getOptions();
                            // EmptyList stands in for no selection when the item modifier has no
                            // options or no nested options.
                            List selectedProducts = EmptyList.INSTANCE;
                            List selectedOptions;
                            if (options != null) {
                                ArrayList arrayList3 = new ArrayList();
                                selectedOptions = arrayList3;
                                for (OrderV4ItemModifierOption orderV4ItemModifierOption : (List<OrderV4ItemModifierOption>) options) {
                                    Iterator it5 = productModifier3.getOptions().iterator();
                                    Object found;
                                    do {
                                        if (!it5.hasNext()) {
                                            found = null;
                                            break;
                                        }
                                        found = it5.next();
                                    } while (!Intrinsics.areEqual(((ProductModifier.ModifierOption) found).getId(), orderV4ItemModifierOption.getId()));
                                    ProductModifier.ModifierOption modifierOption = (ProductModifier.ModifierOption) found;
                                    // Option ids unknown to the product modifier are skipped, and
                                    // the size checks below then reject the modifier.
                                    String id = modifierOption != null ? modifierOption.getId() : null;
                                    if (id != null) {
                                        arrayList3.add(id);
                                    }
                                }
                            } else {
                                selectedOptions = selectedProducts;
                            }
                            List nestedOptions = orderV4ItemModifier3.nestedOptions;
                            if (nestedOptions != null) {
                                ArrayList arrayList4 = new ArrayList();
                                selectedProducts = arrayList4;
                                for (OrderV4ItemModifierOption orderV4ItemModifierOption2 : (List<OrderV4ItemModifierOption>) nestedOptions) {
                                    Iterator it7 = productModifier3.getProducts().iterator();
                                    Object found;
                                    do {
                                        if (!it7.hasNext()) {
                                            found = null;
                                            break;
                                        }
                                        found = it7.next();
                                    } while (!Intrinsics.areEqual(((ProductModifier.ModifierProduct) found).getId(), orderV4ItemModifierOption2.getId()));
                                    ProductModifier.ModifierProduct modifierProduct = (ProductModifier.ModifierProduct) found;
                                    String id2 = modifierProduct != null ? modifierProduct.getId() : null;
                                    if (id2 != null) {
                                        arrayList4.add(id2);
                                    }
                                }
                            }
                            List options3 = orderV4ItemModifier3.getOptions();
                            ProductModifier productModifierCopy;
                            // A null list counts as 0, so a modifier without options only matches
                            // when none were selected.
                            if ((options3 != null ? options3.size() : 0) == selectedOptions.size()) {
                                List nestedOptions2 = orderV4ItemModifier3.nestedOptions;
                                if ((nestedOptions2 != null ? nestedOptions2.size() : 0) == selectedProducts.size()) {
                                    // withSelectedOptions receives the matched option ids; a new
                                    // ProductModifier is then built from its result and given the
                                    // product ids.
                                    ProductModifier withOptions = productModifier3.withSelectedOptions(selectedOptions);
                                    productModifierCopy = new ProductModifier(withOptions);
                                    // selectedProducts gets one id per nested option; the option's
                                    // quantity isn't carried into it.
                                    productModifierCopy.selectedProducts = new ArrayList(selectedProducts);
                                } else {
                                    productModifierCopy = null;
                                }
                            } else {
                                productModifierCopy = null;
                            }
                            if (productModifierCopy != null) {
                                arrayList2.add(productModifierCopy);
                            }
                        }
                        // Equal sizes mean every matched modifier passed both id checks.
                        return arrayList2.size() == arrayList.size()
                                ? CustomisableProduct.copy(customisableProduct, null, null, null, null, null, false, arrayList2, null, 33550335) : null;
                    }
                }
                continue;
            }
            // A null result from the nested search lets the loop go on to the next sibling.
            CustomisableProduct customisableProductFindMatchingProduct = findMatchingProduct(customisableProduct.subProducts, orderV4Item);
            if (customisableProductFindMatchingProduct != null) {
                return customisableProductFindMatchingProduct;
            }
        }
    }

    /**
     * Computes the quantity bound with getMaxQuantity at call time, then passes it with the other
     * arguments to a PreorderPrepTimeDialogSource inside Single.create, which runs that source for
     * each subscriber.
     */
    public static Single createProductSelection(CustomisableProduct customisableProduct, AppResources appResources, TenantConfig tenantConfig, FragmentManager fragmentManager) {
        int maxQuantity = getMaxQuantity(customisableProduct);
        return Single.create(new PreorderPrepTimeDialogSource(appResources, customisableProduct, tenantConfig, maxQuantity, fragmentManager));
    }

    /** The product's selection (quantity and options) as the product screens observe it. */
    @SuppressWarnings("unchecked")
    public static io.reactivex.x_2 observeProductStatus(CustomisableProduct customisableProduct, AppResources appResources, TenantConfig tenantConfig, FragmentManager fragmentManager) {
        // Each call goes through createProductSelection, so the bound is recomputed every time.
        return io.reactivex.x_2.wrap(createProductSelection(customisableProduct, appResources, tenantConfig, fragmentManager));
    }

    /**
     * Label for a time slot: firstSlot gives the preorder ready text, secondSlot the unavailable
     * string, any other non-null slot its start and end as a range through formatTimeRange, and
     * null an empty string. defaults 24 sets bits 8 and 16, so that range comes with its date even
     * though showDate is false.
     */
    public final String getTimeSlotText(TimeSlot timeSlot, AppResources appResources, TenantConfig tenantConfig, int prepTimePadding) {
        return Intrinsics.areEqual(timeSlot, TimeSlot.firstSlot) ? getPreorderReadyText(appResources, tenantConfig, prepTimePadding)
                : Intrinsics.areEqual(timeSlot, TimeSlot.secondSlot) ? appResources.getString(R.string.preorder_tiemslot_unavailable)
                : timeSlot != null
                ? formatTimeRange(this, new Date(timeSlot.start.getTimeInMillis()), new Date(timeSlot.end.getTimeInMillis()), appResources, false, 24) : "";
    }

    /**
     * Describes a modifier's selection: selected options, then selected products, are resolved by
     * id in selection order with unknown ids dropped, and each list is grouped with
     * ViewUtils.countBy before formatting. Blank results become null through
     * ViewUtils.nullIfBlank.
     */
    public static String getSelectedModifierText(ProductModifier productModifier) {
        ArrayList arrayList = new ArrayList();
        Iterator it = productModifier.getSelectedOptions().iterator();
        while (it.hasNext()) {
            Object found = null;
            String str = (String) it.next();
            for (Object candidate : productModifier.getOptions()) {
                if (Intrinsics.areEqual(((ProductModifier.ModifierOption) candidate).getId(), str)) {
                    found = candidate;
                    break;
                }
            }
            ProductModifier.ModifierOption modifierOption = (ProductModifier.ModifierOption) found;
            if (modifierOption != null) {
                arrayList.add(modifierOption);
            }
        }
        String string = ViewUtils.nullIfBlank(ti.q_2.r0(ViewUtils.countBy(arrayList, ModifierOptionMapper.INSTANCE), ", ", null, null, ModifierOptionTitleFormatter.INSTANCE, 30));
        ArrayList arrayList2 = new ArrayList();
        for (String str2 : (List<String>) productModifier.getSelectedProducts()) {
            Iterator it4 = productModifier.getProducts().iterator();
            Object found;
            do {
                if (!it4.hasNext()) {
                    found = null;
                    break;
                }
                found = it4.next();
            } while (!Intrinsics.areEqual(((ProductModifier.ModifierProduct) found).getId(), str2));
            ProductModifier.ModifierProduct modifierProduct = (ProductModifier.ModifierProduct) found;
            if (modifierProduct != null) {
                arrayList2.add(modifierProduct);
            }
        }
        String string2 = ViewUtils.nullIfBlank(ti.q_2.r0(ViewUtils.countBy(arrayList2, ModifierProductMapper.INSTANCE), ", ", null, null, ModifierProductTitleFormatter.INSTANCE, 30));
        // Two present parts are joined with a comma and space, one part alone is returned as it
        // is, and with neither the result is an empty string rather than null.
        if (string != null && string2 != null) {
            string = EnumLabels.concatThree(string, ", ", string2);
        } else if (string == null) {
            if (string2 == null) {
                string = "";
            } else {
                string = string2;
            }
        }
        return string;
    }

    /**
     * Fills the ready placeholder with lead minutes as start and preparation minutes as end; ready
     * period start 10, end 20 and padding 5 give 15 and 25.
     */
    public static String getPreorderReadyText(Resources resources, TenantConfig tenantConfig, int prepTimePadding) {
        return resources.getString(R.string.preorder_time_until_ready_placehodler, PriceFormatUtils.formatStart(Integer.valueOf(getLeadMinutes(tenantConfig, prepTimePadding))), PriceFormatUtils.formatEnd(Integer.valueOf(getPreparationMinutes(tenantConfig, prepTimePadding))));
    }
}
