package app.checkout.events

import app.events.OrderChangedEvent

/** The event posted when a pre-order becomes the current pre-order (it is stored first): the current order changed. */
typealias PreOrderSelected = OrderChangedEvent
