package app.bill2

import com.dorvono.peppersdk.model.order.OrderV4
import io.reactivex.functions.Function

/** Maps the bill's order to its id (the second input of the add-items journey). */
object AgeConfirmationMapper : Function<Any, Any> {
    override fun apply(order: Any): Any = (order as OrderV4).id
}

/** Maps the bill's order to its table number, "" when it has none (the third input of the add-items journey). */
object TableNumberMapper : Function<Any, Any> {
    override fun apply(order: Any): Any = (order as OrderV4).deliveryLocation ?: ""
}
