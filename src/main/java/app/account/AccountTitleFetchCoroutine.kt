package app.account

import product.menu.OptionSelection

/**
 * Fetches the list of account sections from the view model.
 */
suspend fun AccountFragment.fetchSectionsList() =
    presenter.sectionsState.await() as List<OptionSelection>
