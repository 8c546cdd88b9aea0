package app.checkin2

import kotlinx.coroutines.flow.Flow

/**
 * The anchor check-in auto-prompt manager under the name its lifecycle collectors use for it
 * (AnchorCheckInPromptController launches them with itself; FlowEmitter calls it settingsViewModel).
 */
typealias SettingsViewModel = AnchorCheckInPromptController

// The manager's flows under the names the collectors read them by.

/** Whether the home is on screen (its resumes counted); a false value drops the running check-in (ViewModelStateCollector). */
val AnchorCheckInPromptController.uiProperties: Flow<Any?>
    get() = sessionFlowWrapper

/** Whether the anchor locations are usable: permission granted and asked, location on, a refresh counted. */
val AnchorCheckInPromptController.visibleLocation: Flow<Any?>
    get() = anchorLocationsManager.combinedFlow as Flow<Any?>

/** Whether a prompt was raised (SettingsStateCollector sets it through setPreferences). */
val AnchorCheckInPromptController.pleaseWait: Flow<Any?>
    get() = promptFlag

/** Whether the app came to the foreground (the process lifecycle's flag, reset once a check-in starts). */
val AnchorCheckInPromptController.preferences: Flow<Any?>
    get() = loadingFlag

/** The home left the screen: the check-in in flight is disposed (FlowEmitter 0). */
fun AnchorCheckInPromptController.setUiProperties(value: Any?) {
    FlowEmitter(this, 0).handleState(value as Boolean)
}

/** The app came to the foreground: the prompt flag is raised (FlowEmitter 1). */
fun AnchorCheckInPromptController.setPreferences(value: Any?) {
    FlowEmitter(this, 1).handleState(value as Boolean)
}

/** All conditions met: the flags are reset and an automatic check-in may start (FlowEmitter 2). */
fun AnchorCheckInPromptController.setScreenState(value: Any?) {
    FlowEmitter(this, 2).handleState(value as Boolean)
}
