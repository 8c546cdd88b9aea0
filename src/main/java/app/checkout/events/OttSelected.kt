package app.checkout.events

import app.events.OttChangedEvent

/** The event posted when an order-to-table order becomes the current one (it is stored first): the current OTT changed. */
typealias OttSelected = OttChangedEvent
