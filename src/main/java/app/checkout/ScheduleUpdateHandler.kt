package app.checkout

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Reacts to the shop's schedule while a checkout refresh for a picked time slot runs; kind 0: a new
 * schedule supersedes the pending refresh, which is disposed once it has not finished yet.
 */
class ScheduleUpdateHandler(private val pendingRefresh: Disposable, private val kind: Int) : Consumer<Any?> {
    private var first = true

    override fun accept(schedule: Any?) {
        when (kind) {
            else -> {
                // The subject replays the schedule the refresh started with; only later ones count.
                if (first) {
                    first = false
                } else if (!pendingRefresh.isDisposed) {
                    pendingRefresh.dispose()
                }
            }
        }
    }
}
