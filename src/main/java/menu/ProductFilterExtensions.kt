package menu

import app.model2.SelectedFilter
import app.order.ProductFilters
import product.menu.CustomisableProduct

/** Whether the product carries every selected tag filter (ProductFilters.hasAllTags). */
fun CustomisableProduct.hasAllTags(filters: List<SelectedFilter>): Boolean =
    ProductFilters.hasAllTags(this, ArrayList(filters))

/** Whether the product has none of the excluded allergens (ProductFilters.hasNoExcludedAllergens). */
fun CustomisableProduct.hasNoExcludedAllergens(filters: List<SelectedFilter>): Boolean =
    ProductFilters.hasNoExcludedAllergens(this, ArrayList(filters))

/** The variant that stands for the group, carrying all [variants] (ProductFilters.selectDefaultVariant); [variants] must not be empty. */
fun selectDefaultVariant(variants: List<CustomisableProduct>): CustomisableProduct =
    ProductFilters.selectDefaultVariant(ArrayList(variants))
