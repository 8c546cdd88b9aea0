package app.events

import signals.Signal

/** Posted when the user's external loyalty account has been created (the home screen then shows the awards). */
typealias LoyaltyAccountEvent = Signal
