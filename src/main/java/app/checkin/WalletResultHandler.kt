package app.checkin

import app.events.ItemsLoaded
import app.util.visible

/**
 * Both views are nullable, so calls made while no view exists are skipped.
 */
internal fun HomeFragment.onLoadingStarted() {
    retryButton?.visible = false
    loadingIndicator?.visible = true
}

internal fun HomeFragment.dispatchItems(items: List<*>) {
    eventBus.post(ItemsLoaded(items))
}

internal fun HomeFragment.showError(error: Throwable) {
    showMessageDialog(error.message.orEmpty())
}

/**
 * The home screen's wallet reload steps (the retry button, ActionClickListener kind 5): kind 2 runs
 * when the reload starts, hiding the retry button and showing the loading indicator.
 */
class WalletResultHandler(private val fragment: HomeFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        fragment.onLoadingStarted()
    }
}
