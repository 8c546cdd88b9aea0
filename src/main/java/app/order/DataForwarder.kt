package app.order

import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderJourney

/**
 * Error handler which, whatever the error, publishes [data] again to the basket items of [model].
 */
class DataForwarder(
    val model: PreOrderJourney,
    val data: List<Any?>,
    val kind: Int,
) : Function1<Throwable, Unit> {
    /**
     * Every kind republishes the same list, so the basket shows its previous items again after an
     * error.
     */
    fun forward(error: Throwable) {
        when (kind) {
            0 -> model.basket.items.onNext(data)
            1 -> model.basket.items.onNext(data)
            else -> model.basket.items.onNext(data)
        }
    }

    /**
     * The error itself is not used.
     */
    override fun invoke(error: Throwable) = forward(error)
}
