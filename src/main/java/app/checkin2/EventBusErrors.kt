package app.checkin2

import app.events.OperationRetryAvailableEvent
import org.greenrobot.eventbus.EventBus

/**
 * Shows an error to the user through the app's global handler (GlobalEventHandler shows an
 * information dialog for an operation event without a retry action).
 */
fun EventBus.showError(title: String, message: String?) {
    post(OperationRetryAvailableEvent(message ?: title, null, null))
}
