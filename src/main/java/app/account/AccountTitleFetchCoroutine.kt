package app.account

/**
 * Fetches the list of account sections from the view model.
 */
suspend fun AccountFragment.fetchSectionsList() =
    model.storageHelper.fetch()
