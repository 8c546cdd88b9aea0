package versioning

import app.core.SuccessOutcome
import app.core.VersionChecker
import app.events.VersionUpdateRequiredEvent

/**
 * Handles the outcome of a version check made while the app runs (kind 1, the lifecycle
 * observer's check): a build below the server's "must" version posts
 * [VersionUpdateRequiredEvent], which shows the update-required dialog.
 */
class VersionCallback(private val checker: VersionChecker, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(outcome: Any?) {
        if (outcome is SuccessOutcome) {
            checker.eventBus.post(VersionUpdateRequiredEvent())
        }
    }
}
