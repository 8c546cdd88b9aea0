package app.order

import orderlist.OrderLineItem
import orderlist.OrderSummaryItem
import orderlist.OrderTitleItem

// The order detail list's rows (OrderDetailActions) under the names it builds them by: the rows of
// an order's item list that OrderItemsAdapter shows (orderlist.OrderListItem).

/** A section title row of the order detail list ("Order details", "Payments"). */
typealias SectionHeaderItem = OrderTitleItem

/** One ordered line of the order detail list: its quantity, name, modifier summary and line total. */
typealias OrderItemRow = OrderLineItem

/** One payment figure of the order detail list (rewards, charges, tip, tax, total) with its label. */
typealias PaymentRow = OrderSummaryItem
