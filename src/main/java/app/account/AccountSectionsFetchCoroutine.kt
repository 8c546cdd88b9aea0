package app.account

/**
 * Despite the name, this reads from sectionsState and yields the user bound by loadUser.
 */
suspend fun AccountFragment.fetchUser() =
    model.sectionsState.fetch()
