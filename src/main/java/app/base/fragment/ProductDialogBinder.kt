/*
 * Turns values from the dialog's streams into text and view state on SimpleProductDialog's
 * binding, so it must run once that binding exists. The index fixed at construction decides which
 * shape of value invoke expects, and a value of the other shape fails at the cast. Both button
 * labels use the same total: the modifiers price times the quantity, formatted through the
 * fragment's configDataManager.
 */
package app.base.fragment

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import app.format.getFormattedPrice
import app.format.toPriceArgument
import app.format.toQuantityArgument
import app.order.ProductCalculations
import app.rx2.CurrencyFormatter
import args.NamedArgument
import app.util.hasOnlyOneChildVisible
import app.util.toggleVisibility
import com.gourmetburgerkitchen.app.R
import product.menu.CustomisableProduct

/**
 * Binds the simple product dialog: index 0 binds the title and nutrition,
 * any other index binds the button labels for a product and quantity.
 */
class ProductDialogBinder(
    val fragment: SimpleProductDialog,
    val index: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val product = p1 as CustomisableProduct
                val name = product.name
                val start = fragment.getString(R.string.dialog_simple_product_oc2_title, NamedArgument("product", name))
                val text = SpannableStringBuilder(start)

                // Bolds the first place the name appears in the formatted title. For example, a
                // five-letter name found at index 8 gets a bold span from 8 to 13; if the name is
                // absent, indexOf returns -1 and the title stays plain.
                val orgIndex = start.indexOf(name)
                if (orgIndex != -1) {
                    text.setSpan(StyleSpan(Typeface.BOLD),
                        orgIndex, orgIndex + name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                fragment.binding.titleTv.text = text
                // A null nutritional list is passed on as an empty list.
                fragment.binding.nutritionContainer.setUpWithProductNutritions(product.nutritionalInformation
                    ?: listOf())
                fragment.binding.nutritionContainer.setShowCaloriesOnly(true)
                // The card's visibility is set from whether the container reports a single visible
                // child. This must come after the two calls above, since they set the container's
                // content.
                fragment.binding.nutritionCardContainer.toggleVisibility(fragment.binding.nutritionContainer.hasOnlyOneChildVisible())
            }

            else -> {
                val pair = p1 as Pair<CustomisableProduct, Int>
                val (product, quantity) = pair
                // The total is the modifiers price times the quantity, for example 2.50 × 3 =
                // 7.50, formatted as currency. The add label takes quantity and price arguments,
                // while the buy-now label takes only the formatted price.
                fragment.binding.addToBasketBtn.text = fragment.getString(R.string.add_item_to_basket_btn,
                    quantity.toQuantityArgument(),
                    CurrencyFormatter.formatCurrency(fragment.configDataManager,
                        (ProductCalculations.getModifiersPrice(product) * quantity)
                    ).toPriceArgument(), )
                fragment.binding.buyNowBtn.text = fragment.getString(
                    R.string.preorder_buy_now_btn,
                    CurrencyFormatter.formatCurrency(fragment.configDataManager,
                        (ProductCalculations.getModifiersPrice(product) * quantity)
                    ).getFormattedPrice(), )
            }
        }
    }
}
