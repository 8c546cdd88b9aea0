package app.checkout.events

import events.CurrentOrderChangedEvent

/** The event posted when a pre-order becomes the current pre-order (it is stored first): the current order changed. */
typealias PreOrderSelected = CurrentOrderChangedEvent
