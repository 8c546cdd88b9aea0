package app.account

import com.dorvono.peppersdk.model.users.User

/**
 * Awaits the user the view model loads (loginState), then reads the stored one, which an edit of
 * the details since has replaced; null when nobody is signed in.
 */
suspend fun AccountFragment.fetchUser() =
    presenter.loginState.await().let { presenter.storageHelper.user } as User?
