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

internal fun HomeFragment.dispatchItems(items: List<WalletItemEntity>) {
    eventBus.post(ItemsLoaded(items))
}

internal fun HomeFragment.showError(error: Throwable) {
    showMessageDialog(error.message)
}
