/*
 * Wraps one product and, depending on kind, either opens a dialog for it or serves as a match
 * test. Kind 0 shows a SimpleProductDialog carrying the product on the given view's fragment
 * manager and returns Unit. Kind 1 returns whether an order item refers to the product or to one
 * of its sub-products. Other kinds compare product ids only.
 */
package app.basket

import app.about.ActionAdapter
import app.base.fragment.SimpleProductDialog
import android.os.Bundle
import com.dorvono.peppersdk.model.order.OrderV4Item
import product.menu.CustomisableProduct

class ProductFilterPredicate(val product: CustomisableProduct, val kind: Int) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {

        return when(kind) {
            0 -> {
                val view: PreorderView = p1 as PreorderView
                val frag = view as BaseProductFragment<*,*,*>
                val navigationCallback = frag.navigationCallback
                val callback = ActionAdapter(7, frag)
                val bundle = Bundle(1)
                bundle.putSerializable("product", product)
                val dialog = SimpleProductDialog()
                dialog.arguments = bundle
                dialog.callback = callback
                dialog.show(navigationCallback.navigationManager.fragmentManager, dialog.getDialogTag())
                Unit
            }
            1 -> {
                val shallowItem = p1 as OrderV4Item
                // Both the lookup id and the category id must match. For example, the same id with
                // a different category is false unless a sub-product matches both. A null
                // subProducts list counts as no match.
                shallowItem.toProductLookup == product.productId && shallowItem.categoryId == product.categoryId || product.subProducts?.any {  it.productId == shallowItem.toProductLookup && it.categoryId == shallowItem.categoryId} ?: false
            }
            else -> {
                val other = p1 as CustomisableProduct
                other.productId == product.productId
            }
        }

    }


}
