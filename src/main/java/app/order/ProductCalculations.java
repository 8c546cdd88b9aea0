/*
 * Derives totals for menu products and order items: a nutrient value plus modifier additions, an
 * order line's price with option costs, and a configured product's price with modifier charges.
 * Each method is a static function of its argument alone, and none keeps state. A modifier gives
 * its selected options and products as id lists, which are resolved by searching its full option
 * or product list for the first matching id. Ids that match nothing add nothing. getTotalCalories
 * builds on findAvailableOption, and calculatePrice delegates to getModifiersPrice.
 */
package app.order;

import com.dorvono.peppersdk.model.menu.MenuV4Product;
import com.dorvono.peppersdk.model.menu.ProductModifier;
import com.dorvono.peppersdk.model.order.OrderV4Item;
import com.dorvono.peppersdk.model.order.OrderV4ItemModifier;
import com.dorvono.peppersdk.model.order.OrderV4ItemModifierOption;

import kotlin.jvm.internal.Intrinsics;
import app.collections.ListUtilsKt;
import product.menu.CustomisableProduct;
import product.menu.NutrientValue;
import product.menu.NutritionGroup;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class ProductCalculations {

    /**
     * Scans the nutrition groups in list order and, within each group, takes the first nutrient
     * whose isPresent() is true. A later group is checked only when the groups before it have
     * none. Returns null when the list is null or nothing is present. Example: groups [A: x
     * absent, y present] and [B: z present] yield y.
     */
    public static final NutrientValue findAvailableOption(CustomisableProduct customisableProduct) {
        Object next;
        Intrinsics.checkNotNullParameter(customisableProduct, "<this>");
        List list = customisableProduct.nutritionalInformation;
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                NutritionGroup nutritionGroup = (NutritionGroup) it.next();
                Iterator it2 = ((Iterable) nutritionGroup.nutrients).iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it2.next();
                    if (((NutrientValue) next).isPresent()) {
                        break;
                    }
                }
                NutrientValue nutrientValue = (NutrientValue) next;
                if (nutrientValue != null) {
                    return nutrientValue;
                }
            }
        }
        return null;
    }

    /**
     * Starts from the value of findAvailableOption and adds the nutrition values of what is
     * selected in each single-select modifier. It returns null, not zero, when there is no base
     * value or it does not parse. Example: base "500" and one single-select modifier with a
     * selected product at "120" and a selected option at "30" give 650.0. A multi-select modifier
     * beside it adds nothing.
     */
    public static final Double getTotalCalories(CustomisableProduct customisableProduct) {
        Double d;
        String value;
        Object d2;
        Object d4;
        Intrinsics.checkNotNullParameter(customisableProduct, "<this>");
        NutrientValue findAvailableOption = findAvailableOption(customisableProduct);
        if (findAvailableOption == null || (value = findAvailableOption.value) == null) {
            d = null;
        } else {
            d = ViewUtils.parseDouble(value);
        }
        // Without a numeric base value the total is unknown, so modifier values are never summed.
        if (d == null) {
            return null;
        }
        // Running sum of modifier contributions, added to the base value only at the end.
        double dv = 0.0;
        List list = customisableProduct.modifiers;
        if (list != null) {
            Iterable iterable = (Iterable) list;
            ArrayList destination = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object element = it.next();
                // Multi-select modifiers are filtered out here, so their selections never count
                // toward the total.
                if (!((ProductModifier) element).multiSelect) {
                    destination.add(element);
                }
            }
            Iterator it2 = destination.iterator();
            while (it2.hasNext()) {
                ProductModifier productModifier = (ProductModifier) it2.next();
                List modifierProductList = productModifier.getSelectedProducts();
                Intrinsics.checkNotNullExpressionValue(modifierProductList, "getSelectedProducts(...)");
                Iterable iterable2 = (Iterable) modifierProductList;
                ArrayList destination2 = new ArrayList();
                Iterator it3 = iterable2.iterator();
                while (it3.hasNext()) {
                    // Each selected id is resolved against getProducts. An id repeated in the
                    // selection counts once per occurrence, and when several products share an id
                    // only the first one found is used.
                    String str = (String) it3.next();
                    List products = productModifier.getProducts();
                    Intrinsics.checkNotNullExpressionValue(products, "getProducts(...)");
                    Iterator it4 = products.iterator();
                    while (true) {
                        if (!it4.hasNext()) {
                            d4 = null;
                            break;
                        }
                        d4 = it4.next();
                        if (Intrinsics.areEqual(((ProductModifier.ModifierProduct) d4).getId(), str)) {
                            break;
                        }
                    }
                    ProductModifier.ModifierProduct modifierProduct = (ProductModifier.ModifierProduct) d4;
                    MenuV4Product.Nutrition.NutritionInfoPart rv;
                    String r0;
                    Double d5;
                    if (modifierProduct == null || (rv = modifierProduct.nutritionInfoPart) == null || (r0 = rv.getValue()) == null) {
                        d5 = null;
                    } else {
                        String str2 = r0;
                        d5 = ViewUtils.toDoubleOrNull(str2);
                    }
                    if (d5 != null) {
                        destination2.add(d5);
                    }
                }
                double dv2 = ListUtilsKt.sum(destination2);
                List selectedOptions = productModifier.getSelectedOptions();
                Intrinsics.checkNotNullExpressionValue(selectedOptions, "getSelectedOptions(...)");
                Iterable iterable3 = (Iterable) selectedOptions;
                ArrayList destination3 = new ArrayList();
                Iterator it5 = iterable3.iterator();
                while (it5.hasNext()) {
                    // Options are resolved the same way as products above, against getOptions.
                    String str3 = (String) it5.next();
                    List options = productModifier.getOptions();
                    Intrinsics.checkNotNullExpressionValue(options, "getOptions(...)");
                    Iterator it6 = options.iterator();
                    while (true) {
                        if (!it6.hasNext()) {
                            d2 = null;
                            break;
                        }
                        d2 = it6.next();
                        if (Intrinsics.areEqual(((ProductModifier.ModifierOption) d2).getId(), str3)) {
                            break;
                        }
                    }
                    ProductModifier.ModifierOption modifierOption = (ProductModifier.ModifierOption) d2;
                    MenuV4Product.Nutrition.NutritionInfoPart rv2;
                    String r02;
                    Double d6;
                    if (modifierOption == null || (rv2 = modifierOption.nutritionInfoPart) == null || (r02 = rv2.getValue()) == null) {
                        d6 = null;
                    } else {
                        String str4 = r02;
                        d6 = ViewUtils.toDoubleOrNull(str4);
                    }
                    if (d6 != null) {
                        destination3.add(d6);
                    }
                }
                // Each modifier adds the values of its selected options and its selected products
                // together.
                dv += ListUtilsKt.sum(destination3) + dv2;
            }
        }
        return d + dv;
    }

    /**
     * Computes one order line's price as (item cost + option costs + nested option costs) × item
     * quantity, where each option adds its cost × its own quantity. Example: cost 5.0, an option
     * costing 1.0 at quantity 2, a nested option costing 0.5 at quantity 1 and item quantity 3
     * give (5 + 2 + 0.5) × 3 = 22.5. With no modifiers the price is cost × quantity.
     */
    public static final double getItemTotalPrice(OrderV4Item item) {
        Double d;
        Double d2;
        Intrinsics.checkNotNullParameter(item, "<this>");
        List list = item.getModifiers();
        double dv = 0.0;
        double optionsTotal;
        if (list != null) {
            Iterable iterable = (Iterable) list;
            ArrayList destination = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                OrderV4ItemModifier modifier = (OrderV4ItemModifier) it.next();
                List options = modifier.getOptions();
                // A modifier with a null option list adds nothing, the same as one with an empty
                // list.
                if (options != null) {
                    double dv2 = 0.0;
                    Iterator iterator2 = options.iterator();
                    while (true) {
                        if (!iterator2.hasNext()) {
                            d = dv2;
                            break;
                        }
                        OrderV4ItemModifierOption option = (OrderV4ItemModifierOption) iterator2.next();
                        dv2 += option.getCost() * ((double) option.getQuantity());
                    }
                } else {
                    d = null;
                }
                if (d != null) {
                    destination.add(d);
                }
            }
            optionsTotal = ListUtilsKt.sum(destination);
        } else {
            optionsTotal = 0.0;
        }
        // A second pass over the same modifiers sums their nestedOptions apart from the first
        // pass, so one modifier adds both its options and its nested options.
        List nestedOptions = item.getModifiers();
        if (nestedOptions != null) {
            Iterable iterable2 = (Iterable) nestedOptions;
            ArrayList destination2 = new ArrayList();
            Iterator it2 = iterable2.iterator();
            while (it2.hasNext()) {
                OrderV4ItemModifier orderV4ItemModifier = (OrderV4ItemModifier) it2.next();
                Iterable iterable = orderV4ItemModifier.nestedOptions;
                if (iterable != null) {
                    double dv3 = 0.0;
                    Iterator iterator3 = iterable.iterator();
                    while (true) {
                        if (!iterator3.hasNext()) {
                            d2 = dv3;
                            break;
                        }
                        OrderV4ItemModifierOption orderV4ItemModifierOption = (OrderV4ItemModifierOption) iterator3.next();
                        dv3 += orderV4ItemModifierOption.getCost() * ((double) orderV4ItemModifierOption.getQuantity());
                    }
                } else {
                    d2 = null;
                }
                if (d2 != null) {
                    destination2.add(d2);
                }
            }
            dv = ListUtilsKt.sum(destination2);
        }
        // The quantity multiplies the whole unit price, modifiers included, not only the base
        // cost.
        return (item.getCost() + optionsTotal + dv) * ((double) item.getQuantity());
    }

    /** The price of one of the product as configured: its base price and its modifiers' (see getModifiersPrice). */
    public static final double calculatePrice(CustomisableProduct customisableProduct) {
        return getModifiersPrice(customisableProduct);
    }

    /**
     * Returns the base price (0.0 when null) plus, for each modifier, one charge for its options
     * and a separate charge for its products. Each charge is the sum of the selected entries'
     * prices. The exception is a bundle modifier with nothing selected in that part, which is
     * charged its cheapest entry × getMinOptionSelectionCount. Example: base 8.0 and a bundle
     * modifier with unselected options priced 1.5, 0.5 and 2.0 and a minimum of 2 give 8.0 + 0.5 ×
     * 2 = 9.0.
     */
    public static final double getModifiersPrice(CustomisableProduct customisableProduct) {
        Object next;
        Object next2;
        double dv;
        double dv3;
        double price;
        Object next3;
        Intrinsics.checkNotNullParameter(customisableProduct, "<this>");
        Double basePrice = customisableProduct.basePrice;
        double dv2 = 0.0;
        if (basePrice != null) {
            dv2 = basePrice;
        }
        Collection collection = (Collection) customisableProduct.modifiers;
        // The XOR with true cancels the outer negation, so this returns the base price exactly
        // when modifiers are null or empty.
        if (!((collection == null || collection.isEmpty()) ^ true)) {
            return dv2;
        }
        // The running total starts at the base price, so the returned value includes it, not only
        // modifier charges.
        double dv4 = dv2;
        Iterator it = customisableProduct.modifiers.iterator();
        while (it.hasNext()) {
            ProductModifier modifier = (ProductModifier) it.next();
            List optionList = modifier.getOptions();
            Intrinsics.checkNotNullExpressionValue(optionList, "getOptions(...)");
            // The option charge is skipped whenever the modifier has no options, whatever its
            // selection.
            if (!optionList.isEmpty()) {
                if (modifier.isBundleModifier() && modifier.getSelectedOptions().isEmpty()) {
                    // Nothing selected yet: charge the cheapest option for each required selection
                    List allOptions = modifier.getOptions();
                    Intrinsics.checkNotNullExpressionValue(allOptions, "getOptions(...)");
                    // Finds the cheapest option by a linear scan. The comparison is strict, so on
                    // a tie the earliest option in the list is kept.
                    Iterator it2 = allOptions.iterator();
                    if (!it2.hasNext()) {
                        next3 = null;
                    } else {
                        next3 = it2.next();
                        if (it2.hasNext()) {
                            price = ((ProductModifier.ModifierOption) next3).getPrice();
                            while (true) {
                                next2 = it2.next();
                                double candidatePrice = ((ProductModifier.ModifierOption) next2).getPrice();
                                if (Double.compare(price, candidatePrice) > 0) {
                                    price = candidatePrice;
                                    next3 = next2;
                                }
                                if (!it2.hasNext()) break;
                            }
                        }
                    }
                    ProductModifier.ModifierOption fieldOption = (ProductModifier.ModifierOption) next3;
                    if (fieldOption != null) {
                        price = fieldOption.getPrice();
                    } else {
                        price = 0.0;
                    }
                    // The cheapest price is charged once per required selection, so with a minimum
                    // count of zero this modifier adds nothing.
                    dv = price * modifier.getMinOptionSelectionCount();
                } else {
                    // Selected option ids are mapped to options by the first matching id. Unknown
                    // ids are skipped, and a repeated id is charged each time it appears.
                    List modifierOptionList = modifier.getSelectedOptions();
                    Intrinsics.checkNotNullExpressionValue(modifierOptionList, "getSelectedOptions(...)");
                    Iterable iterable = (Iterable) modifierOptionList;
                    ArrayList destination = new ArrayList();
                    Iterator iterator2 = iterable.iterator();
                    while (iterator2.hasNext()) {
                        String str = (String) iterator2.next();
                        List responseData = modifier.getOptions();
                        Intrinsics.checkNotNullExpressionValue(responseData, "getOptions(...)");
                        Iterator it3 = responseData.iterator();
                        while (true) {
                            if (!it3.hasNext()) {
                                next = null;
                                break;
                            }
                            next = it3.next();
                            if (Intrinsics.areEqual(((ProductModifier.ModifierOption) next).getId(), str)) {
                                break;
                            }
                        }
                        ProductModifier.ModifierOption option = (ProductModifier.ModifierOption) next;
                        if (option != null) {
                            destination.add(option);
                        }
                    }
                    Iterator optionIterator = destination.iterator();
                    double dv5 = 0.0;
                    while (optionIterator.hasNext()) {
                        dv5 += ((ProductModifier.ModifierOption) optionIterator.next()).getPrice();
                    }
                    dv = dv5;
                }
                dv4 += dv;
            }
            // The product charge is computed apart from the option charge, so one modifier can add
            // both.
            List products = modifier.getProducts();
            Intrinsics.checkNotNullExpressionValue(products, "getProducts(...)");
            if (!products.isEmpty()) {
                // Same rule as for options with the branches swapped: selected products are summed
                // unless this is a bundle modifier with no product selected.
                if (!modifier.isBundleModifier() || !modifier.getSelectedProducts().isEmpty()) {
                    List returnData = modifier.getSelectedProducts();
                    Intrinsics.checkNotNullExpressionValue(returnData, "getSelectedProducts(...)");
                    Iterable iterable2 = (Iterable) returnData;
                    ArrayList destination2 = new ArrayList();
                    Iterator iterator4 = iterable2.iterator();
                    while (iterator4.hasNext()) {
                        String str2 = (String) iterator4.next();
                        List productList = modifier.getProducts();
                        Intrinsics.checkNotNullExpressionValue(productList, "getProducts(...)");
                        Iterator it5 = productList.iterator();
                        while (true) {
                            if (!it5.hasNext()) {
                                next2 = null;
                                break;
                            }
                            next2 = it5.next();
                            if (Intrinsics.areEqual(((ProductModifier.ModifierProduct) next2).getId(), str2)) {
                                break;
                            }
                        }
                        ProductModifier.ModifierProduct product = (ProductModifier.ModifierProduct) next2;
                        if (product != null) {
                            destination2.add(product);
                        }
                    }
                    Iterator it6 = destination2.iterator();
                    double dv6 = 0.0;
                    while (it6.hasNext()) {
                        dv6 += ((ProductModifier.ModifierProduct) it6.next()).getPrice();
                    }
                    dv3 = dv6;
                } else {
                    // Nothing selected yet: charge the cheapest product for each required selection
                    List allProducts = modifier.getProducts();
                    Intrinsics.checkNotNullExpressionValue(allProducts, "getProducts(...)");
                    // Cheapest-product scan, where ties again keep the first product.
                    Iterator it7 = allProducts.iterator();
                    if (!it7.hasNext()) {
                        next2 = null;
                    } else {
                        next2 = it7.next();
                        if (it7.hasNext()) {
                            price = ((ProductModifier.ModifierProduct) next2).getPrice();
                            while (true) {
                                next = it7.next();
                                double candidatePrice = ((ProductModifier.ModifierProduct) next).getPrice();
                                if (Double.compare(price, candidatePrice) > 0) {
                                    price = candidatePrice;
                                    next2 = next;
                                }
                                if (!it7.hasNext()) break;
                            }
                        }
                    }
                    ProductModifier.ModifierProduct product2 = (ProductModifier.ModifierProduct) next2;
                    if (product2 != null) {
                        price = product2.getPrice();
                    } else {
                        price = 0.0;
                    }
                    // Example: a cheapest product at 3.0 and a minimum count of 1 add 3.0.
                    dv3 = price * modifier.getMinOptionSelectionCount();
                }
                dv4 += dv3;
            }
        }
        return dv4;
    }
}
