/*
 * Combines the presenter's canSaveFlow and displayNameFlow via FlowUtils.combine with a
 * CombineTransform, then collects the result into a UserDetailsCollector with kind 0.
 */
package app.userdetails

import app.locations2.CombineTransform
import reflect.runtime.FlowUtils

internal object CombinedFlowCollector {

    suspend fun collect(
        fragment: UserDetailsFragment
    ) {
        FlowUtils.combine(
            fragment.presenter.canSaveFlow,
            fragment.presenter.displayNameFlow,
            CombineTransform(1, null)
        ).collect(UserDetailsCollector(fragment, 0))
    }
}
