package app.recommendations

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.dorvono.peppersdk.model.menu.ProductRecommendation
import io.reactivex.Maybe
import io.reactivex.internal.operators.maybe.c_2
import product.menu.CustomisableProduct
import ui.productrecommendation.ProductRecommendationDialog
import ui.productrecommendation.RecommendationRequest

/**
 * Shows the recommendation sheet for this (trigger) product, starting at [count]; the Maybe ends
 * with what the sheet answers, or empty once it is closed without an answer.
 */
fun CustomisableProduct.showRecommendation(
    recommendation: ProductRecommendation,
    count: Int,
    relatedProduct: CustomisableProduct?,
    fragmentManager: FragmentManager
): Maybe<Any> = Maybe.create { emitter ->
    val dialog = ProductRecommendationDialog()
    dialog.arguments = bundleOf(
        "recommendation" to recommendation,
        "triggerProduct" to this,
        "initCount" to count,
        "relatedProduct" to relatedProduct
    )
    @Suppress("UNCHECKED_CAST")
    dialog.disposable = RecommendationRequest(c_2(emitter as io.reactivex.MaybeEmitter<Any>))
    dialog.show(fragmentManager, "ProductRecommendationDialog")
}
