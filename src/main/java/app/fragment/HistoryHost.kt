package app.fragment

import activities.HomeBaseActivity

/** The main screen's pull-to-refresh control (setRefreshListener), under the name the history screen uses. */
internal val HomeBaseActivity.refreshController: HomeBaseActivity
    get() = this

/** The history screen's context, for its messages. */
internal val HistoryFragment.appContext: android.content.Context
    get() = requireContext()

/** The action a history row shows. */
internal val product.menu.ActionSummary.action: com.dorvono.peppersdk.model.events.Action
    get() = source

/** What kind of action it was (order created, order completed, …). */
internal val com.dorvono.peppersdk.model.events.Action.type: com.dorvono.peppersdk.model.events.EventType
    get() = eventType
