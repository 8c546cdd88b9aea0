package capture

import app.order.CategoryGroupWithItems
import com.dorvono.peppersdk.model.menu.ProductRecommendation
import rx.adapters.ClearSessionEvent

/**
 * A lambda over one captured value; [kind] picks the call site.
 *  - 17: the menu's category groups -> the recommendation's product on the menu, boxed (an empty
 *    box when the menu does not have it); the pre-order journey's showRecommendation.
 */
class CaptureLambda(@JvmField val kind: Int, @JvmField val captured: Any?) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (kind) {
        17 -> {
            val recommendation = captured as ProductRecommendation
            @Suppress("UNCHECKED_CAST")
            val groups = p1 as List<CategoryGroupWithItems>
            ClearSessionEvent(
                groups.asSequence()
                    .flatMap { it.items.asSequence() }
                    .flatMap { it.products.asSequence() }
                    .firstOrNull { it.productId == recommendation.productId }
            )
        }
        else -> throw IllegalStateException("Unknown capture lambda $kind")
    }
}
