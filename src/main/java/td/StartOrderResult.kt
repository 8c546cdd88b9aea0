package td

import com.dorvono.peppersdk.model.order.OrderV4

/** The outcome of the start-order dialog, handed to whoever opened it. */
sealed class StartOrderResult

/** An order to table was started: [order] is the new table order. */
class OttStartResult(@JvmField val order: OrderV4) : StartOrderResult()
