package app.account

import com.dorvono.peppersdk.model.users.User

/**
 * Awaits the user the view model loads (loginState); null when nobody is signed in.
 */
suspend fun AccountFragment.fetchUser() =
    presenter.loginState.await() as User?
