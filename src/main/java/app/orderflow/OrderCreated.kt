package app.orderflow

/** The start-order dialog's result for a created order (an order to table). */
typealias OrderCreated = td.OttStartResult
