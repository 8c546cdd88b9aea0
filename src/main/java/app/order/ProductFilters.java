/*
 * Static helpers over menu products. findNutritionCalories picks a product's calorie entry by the
 * nutrient name set in tenant settings and rebuilds it with a formatted number and unit. The
 * allergen and tag checks decide whether a product passes the user's selected filters: hasAllTags
 * requires every filter to be met through hasTag, and hasNoExcludedAllergens rejects any listed
 * allergen. selectDefaultVariant reduces a group of variants to one product, and
 * copyWithVariantSelection turns the chosen variant into a copy carrying the group name, the whole
 * variant list and the group's availability.
 */
package app.order;

import app.codes.EnumLabels;
import app.rx2.DecimalFormats;
import app.model2.SelectedFilter;
import app.tenant.TenantConfig;
import app.util.ViewUtils;
import com.gourmetburgerkitchen.app.R;
import com.dorvono.peppersdk.model.menu.Allergen;
import com.dorvono.peppersdk.model.menu.MenuV4Product;
import com.dorvono.peppersdk.model.menu.TagCategory;
import com.dorvono.peppersdk.model.settings.MenuSettings;
import com.dorvono.peppersdk.model.settings.TenantSettings;
import kotlin.jvm.internal.Intrinsics;
import product.menu.CustomisableProduct;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ProductFilters {

    /**
     * Returns null when the list is null or empty, when no calorie nutrient name is configured or
     * rl.l_2.W0 accepts it, or when no nutrition group holds a matching entry with a parseable
     * value. Otherwise the first usable match wins: its value goes through ViewUtils.parseNumber
     * and DecimalFormats.formatDecimal and is joined by a space to the
     * nutrition_calories_unit_name string.
     */
    public static MenuV4Product.Nutrition.NutritionInfoPart findNutritionCalories(List list, TenantConfig tenantConfig) {
        MenuSettings menuSettings;
        String calorieNutrientName;

        if (list != null && !list.isEmpty()) {
            TenantSettings currentSettings = tenantConfig.getCurrentSettings();
            // Missing tenant settings and missing menu settings both leave the name null.
            if (currentSettings == null || (menuSettings = currentSettings.getMenuSettings()) == null) {
                calorieNutrientName = null;
            } else {
                calorieNutrientName = menuSettings.getCalorieNutrientName();
            }
            
            // The name is checked before any scanning, so without it no group is read.
            if (calorieNutrientName == null || rl.l_2.W0(calorieNutrientName)) {
                return null;
            }
            
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                MenuV4Product.Nutrition nutritionItem = (MenuV4Product.Nutrition) iterator.next();
                List values = nutritionItem.getValues();
                Intrinsics.checkNotNullExpressionValue(values, "getValues(...)");
                MenuV4Product.Nutrition.NutritionInfoPart caloriePart = null;
                Iterator propIterator = ((Iterable) values).iterator();
                while (propIterator.hasNext()) {
                    MenuV4Product.Nutrition.NutritionInfoPart propObj = (MenuV4Product.Nutrition.NutritionInfoPart) propIterator.next();
                    // Only the first matching entry in each group is taken; later matches in the
                    // same group are never looked at.
                    if (rl.l_2.P0(propObj.getNutrient(), calorieNutrientName)) {
                        caloriePart = propObj;
                        break;
                    }
                }

                // A calorie entry whose value can't be parsed is skipped and the next nutrition group is tried.
                if (caloriePart != null) {
                    String value = caloriePart.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                    Double number = ViewUtils.parseNumber(value);
                    if (number != null) {
                        String nutNutrient = caloriePart.getNutrient();
                        kotlin.Lazy lazy = DecimalFormats.lazyFormat;
                        String formatDecimal = DecimalFormats.formatDecimal(number, 3);
                        // The nutrient name is kept from the source entry; only the value text is
                        // replaced.
                        return new MenuV4Product.Nutrition.NutritionInfoPart(nutNutrient, EnumLabels.concatThree(formatDecimal, " ", tenantConfig.resources.getString(R.string.nutrition_calories_unit_name)));
                    }
                }
            }
            return null;
        }
        return null;
    }

    /**
     * True when no filters are selected or the product lists no allergens; false as soon as any
     * filter's filterId equals an allergen id. Example: allergens with ids a1 and a2 and one
     * filter with filterId a2 gives false, while a filter with a3 alone gives true.
     */
    public static boolean hasNoExcludedAllergens(CustomisableProduct productItem, ArrayList filters) {
        if (!filters.isEmpty()) {
            List allergenList = productItem.allergens;
            if (!(allergenList == null || allergenList.isEmpty())) {
                Iterator iterator = filters.iterator();
                while (iterator.hasNext()) {
                    SelectedFilter selectedFilter = (SelectedFilter) iterator.next();
                    Iterable<Allergen> allergens = (Iterable) allergenList;
                    boolean hasAllergen = false;
                    Iterator allergensIterator = allergens.iterator();
                    while (true) {
                        if (!allergensIterator.hasNext()) {
                            break;
                        }
                        Allergen allergen = (Allergen) allergensIterator.next();
                        // Only filterId is compared; the filter's groupId plays no part here.
                        if (Intrinsics.areEqual(allergen.getId(), selectedFilter.filterId)) {
                            hasAllergen = true;
                            break;
                        }
                    }
                    if (hasAllergen) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Looks for a tag category whose id is tagId and, inside it, a tag whose id is filterId. Every
     * category with that id is searched, not just the first, and a null tag list gives false.
     */
    public static boolean hasTag(CustomisableProduct productItem, String tagId, String filterId) {
        List list = productItem.tags;
        if (list != null) {
            for (TagCategory tagCategory : (Iterable<TagCategory>) list) {
                if (Intrinsics.areEqual(tagCategory.getId(), tagId)) {
                    List tagChildren = tagCategory.getTags();
                    Intrinsics.checkNotNullExpressionValue(tagChildren, "getTags(...)");
                    Iterable<TagCategory.Tag> allChildren = (Iterable) tagChildren;
                    boolean hasFilter = false;
                    Iterator iterator = allChildren.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        TagCategory.Tag tag = (TagCategory.Tag) iterator.next();
                        if (Intrinsics.areEqual(tag.getId(), filterId)) {
                            hasFilter = true;
                            break;
                        }
                    }
                    if (hasFilter) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * An AND over the filters: each is looked up with groupId as the category id and filterId as
     * the tag id. Example: filters (g1, t1) and (g2, t2) pass only if both pairs are present.
     */
    public static boolean hasAllTags(CustomisableProduct productItem, ArrayList filters) {
        // No filters means every product passes, even one without tags.
        if (filters.isEmpty()) {
            return true;
        }
        List tags = productItem.tags;
        // With filters selected, a product without tags fails straight away.
        if (tags == null || tags.isEmpty()) {
            return false;
        }
        Iterator iterator = filters.iterator();
        while (iterator.hasNext()) {
            SelectedFilter f = (SelectedFilter) iterator.next();
            if (!hasTag(productItem, f.groupId, f.filterId)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Expects a non-empty list, since get(0) throws on an empty one; a single variant is returned
     * with its own base price. Otherwise the first variant's groupDefault picks the route. If it
     * is null, the cheapest variant is taken with its price kept. If not, available variants
     * flagged TRUE are preferred; when there are none, or every flag is FALSE, the cheapest is
     * taken with no price.
     */
    public static CustomisableProduct selectDefaultVariant(ArrayList variantItems) {
        if (variantItems.size() == 1) {
            return copyWithVariantSelection(variantItems, (CustomisableProduct) variantItems.get(0), ((CustomisableProduct) variantItems.get(0)).basePrice);
        }
        // Only the first variant's flag decides this branch; TRUE flags on later variants are
        // ignored when it is null.
        Boolean groupDefaultFlag = ((CustomisableProduct) variantItems.get(0)).groupDefault;
        if (groupDefaultFlag == null) {
            ArrayList availableItems = new ArrayList();
            Iterator iterator = variantItems.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                if (((CustomisableProduct) element).available) {
                    availableItems.add(element);
                }
            }
            // If nothing is available, the cheapest of all variants is used instead.
            if (availableItems.isEmpty()) {
                availableItems = variantItems;
            }
            Iterator it2 = availableItems.iterator();
            CustomisableProduct bestProduct = null;
            if (it2.hasNext()) {
                bestProduct = (CustomisableProduct) it2.next();
                if (it2.hasNext()) {
                    Double d = bestProduct.basePrice;
                    // A missing base price counts as 0.0 for the comparison, so a priceless
                    // variant beats any priced one.
                    double bestPrice = d != null ? d : 0.0d;
                    do {
                        Object element2 = it2.next();
                        CustomisableProduct nextProduct2 = (CustomisableProduct) element2;
                        Double d2 = nextProduct2.basePrice;
                        double nextPrice = d2 != null ? d2 : 0.0d;
                        // The test is strictly greater, so on equal prices the earlier variant
                        // stays. Example: prices 5.0, 4.0, 4.0 pick the second.
                        if (Double.compare(bestPrice, nextPrice) > 0) {
                            bestProduct = (CustomisableProduct) element2;
                            bestPrice = nextPrice;
                        }
                    } while (it2.hasNext());
                }
            }
            // Cannot be null here, since the list has at least two items.
            Intrinsics.checkNotNull(bestProduct);
            return copyWithVariantSelection(variantItems, bestProduct, bestProduct.basePrice);
        }
        // True when every variant is explicitly marked as not being the group default.
        boolean allNonDefault = true;
        if (!variantItems.isEmpty()) {
            Iterator iterator = variantItems.iterator();
            while (iterator.hasNext()) {
                CustomisableProduct item = (CustomisableProduct) iterator.next();
                if (!Intrinsics.areEqual(item.groupDefault, Boolean.FALSE)) {
                    allNonDefault = false;
                    break;
                }
            }
        }
        // Reached when at least one variant's flag is not FALSE.
        if (!allNonDefault) {
            ArrayList defaultItems = new ArrayList();
            Iterator iterator2 = variantItems.iterator();
            while (iterator2.hasNext()) {
                Object element = iterator2.next();
                if (Intrinsics.areEqual(((CustomisableProduct) element).groupDefault, Boolean.TRUE)) {
                    defaultItems.add(element);
                }
            }
            // Becomes true when no variant is flagged TRUE or none of those flagged TRUE is
            // available; control then falls through to the cheapest-variant route below.
            boolean allUnavailable = false;
            if (defaultItems.isEmpty()) {
                allUnavailable = true;
            } else {
                Iterator iterator3 = defaultItems.iterator();
                while (true) {
                    if (iterator3.hasNext()) {
                        CustomisableProduct defaultProduct = (CustomisableProduct) iterator3.next();
                        if (defaultProduct.available) {
                            break;
                        }
                    } else {
                        allUnavailable = true;
                        break;
                    }
                }
            }
            if (!allUnavailable) {
                ArrayList selectedItems = new ArrayList();
                Iterator iterator4 = variantItems.iterator();
                while (iterator4.hasNext()) {
                    Object element = iterator4.next();
                    CustomisableProduct product = (CustomisableProduct) element;
                    boolean isSelected = false;
                    if (Intrinsics.areEqual(product.groupDefault, Boolean.TRUE) && product.available) {
                        isSelected = true;
                    }
                    if (isSelected) {
                        selectedItems.add(element);
                    }
                }
                // Exactly one available default keeps its base price; with several, the first in
                // list order is used and the price is left null.
                return selectedItems.isEmpty() ? copyWithVariantSelection(variantItems, (CustomisableProduct) variantItems.get(0), null) : selectedItems.size() == 1 ? copyWithVariantSelection(variantItems, (CustomisableProduct) selectedItems.get(0), ((CustomisableProduct) selectedItems.get(0)).basePrice) : copyWithVariantSelection(variantItems, (CustomisableProduct) selectedItems.get(0), null);
            }
        }
        // Fallback for all-FALSE flags or unavailable defaults: the same cheapest-available search
        // as above, but the copy gets no price.
        ArrayList defaultItems = new ArrayList();
        Iterator iterator5 = variantItems.iterator();
        while (iterator5.hasNext()) {
            Object element = iterator5.next();
            if (((CustomisableProduct) element).available) {
                defaultItems.add(element);
            }
        }
        if (defaultItems.isEmpty()) {
            defaultItems = variantItems;
        }
        Iterator it3 = defaultItems.iterator();
        CustomisableProduct bestProduct = null;
        if (it3.hasNext()) {
            bestProduct = (CustomisableProduct) it3.next();
            if (it3.hasNext()) {
                Double d3 = bestProduct.basePrice;
                double bestPrice = d3 != null ? d3 : 0.0d;
                do {
                    Object element2 = it3.next();
                    CustomisableProduct nextProduct2 = (CustomisableProduct) element2;
                    Double d4 = nextProduct2.basePrice;
                    double nextPrice = d4 != null ? d4 : 0.0d;
                    if (Double.compare(bestPrice, nextPrice) > 0) {
                        bestProduct = (CustomisableProduct) element2;
                        bestPrice = nextPrice;
                    }
                } while (it3.hasNext());
            }
        }
        Intrinsics.checkNotNull(bestProduct);
        return copyWithVariantSelection(variantItems, bestProduct, null);
    }

    /**
     * Copies selected through CustomisableProduct.copy, passing a display name taken from its
     * groupName, resolvedPrice as given, its short and long descriptions, an availability flag for
     * the whole group and the full variant list.
     */
    public static final CustomisableProduct copyWithVariantSelection(ArrayList variantItems, CustomisableProduct selected, Double resolvedPrice) {
        String name = selected.groupName;
        // A null groupName, or one that rl.l_2.W0 accepts, becomes Unknown.
        if (name == null || rl.l_2.W0(name)) {
            name = "Unknown";
        }
        String description = selected.shortDescription;
        String longDescription = selected.longDescription;
        
        Iterator iterator = variantItems.iterator();
        CustomisableProduct anyAvailable = null;
        while (true) {
            if (iterator.hasNext()) {
                CustomisableProduct item = (CustomisableProduct) iterator.next();
                if (item.available) {
                    anyAvailable = item;
                    break;
                }
            } else {
                break;
            }
        }
        // True when any variant is available, even if selected itself is not.
        boolean someAvailable = anyAvailable != null;

        return CustomisableProduct.copy(selected, null, name, resolvedPrice, description, longDescription, someAvailable, null, variantItems, 33291917);
    }

    /**
     * Gives the same result as !hasTag in every case, since hasTag already returns false for a
     * null or empty tag list; the check here only skips the scan.
     */
    public static final boolean isMissingTag(CustomisableProduct productItem, String tagId, String filterId) {
        List list = productItem.tags;
        return (list == null || list.isEmpty()) || !hasTag(productItem, tagId, filterId);
    }
}
