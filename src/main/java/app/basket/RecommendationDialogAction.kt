/*
 * Shows the stored recommendation for the trigger product, with its basket product and mode, on
 * the child fragment manager of the fragment carried in the event.
 */
package app.basket

import rx.adapters.ClearSessionEvent
import ui.productrecommendation.ProductRecommendationDialog
import app.recommendations.showRecommendation
import com.dorvono.peppersdk.model.menu.ProductRecommendation
import product.menu.CustomisableProduct

class RecommendationDialogAction(val triggerProduct: CustomisableProduct, val recommendation: ProductRecommendation, val basketProduct: CustomisableProduct, val mode: Int) : (ClearSessionEvent) -> Any {

    override fun invoke(p1: ClearSessionEvent): Any {
        // When the event value is null, no dialog is shown and e_2.a is returned instead.
        return (p1.value as PreorderView?)?.let {

            triggerProduct.showRecommendation(recommendation, mode, basketProduct, (it as BaseProductFragment<*,*,*>).childFragmentManager)
        } ?: io.reactivex.internal.operators.maybe.e_2.a
    }


}
