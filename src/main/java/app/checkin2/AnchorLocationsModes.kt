package app.checkin2

import kotlinx.coroutines.flow.Flow

// AnchorLocationsController's enabled flag under the names ModeFlowCoroutine collects it by.

/** True only while every anchor-location condition holds (the controller's combined flow). */
val AnchorLocationsController.modeFlow: Flow<Any?>
    get() = combinedFlow as Flow<Any?>

/** An enabled value starts the location status subscription and the settings request (SubscriptionFlowCollector 0). */
fun AnchorLocationsController.onModeChanged(enabled: Any?) {
    SubscriptionFlowCollector(this, 0).handleEnabled(enabled as Boolean)
}
