/*
 * Routes the results of user details requests by kind. Kinds 0, 2 and 6 or more treat the input as
 * an error and show a dialog, 1 and 5 store a loaded user, 3 sends an update request with a
 * loading message, and 4 fetches the user. Only kinds 3 and 4 return something other than Unit,
 * which callers can chain on.
 */
package app.userdetails

import com.gourmetburgerkitchen.app.R
import com.dorvono.peppersdk.model.users.UpdateUserDetailsRequest
import com.dorvono.peppersdk.model.users.User
import common.SharedActions
import managers.withLoading

class UserResultHandler(private val viewModel: UserDetailsViewModel, private val kind: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                this.onError(p1 as Throwable)
            }
            1 -> {
                this.onUserLoaded(p1 as User)
            }
            2 -> {
                this.onError(p1 as Throwable)
            }
            3 -> {
                val it: UpdateUserDetailsRequest = p1 as UpdateUserDetailsRequest
                return viewModel.sdkHelper.updateUserDetails(it, viewModel.loadingManager.withLoading(R.string.progress_fetching_user_details))
            }
            4 -> {
                return viewModel.sdkHelper.fetchUser(null)
            }
            5 -> {
                this.onUserLoaded(p1 as User)
            }
            else -> {
                this.onError(p1 as Throwable)
            }
        }
        return Unit
    }

    fun onError(it: Throwable) {
        // Kind 2 maps to the fetching-user-info message; kind 0 and the rest fall back to the
        // general error text.
        when (kind) {
            0 -> {
                viewModel.runOnView(ShowErrorAction(it, viewModel, 0))
            }
            2 -> {
                viewModel.runOnView(ShowErrorAction(it, viewModel, 1))
            }
            else -> {
                viewModel.runOnView(ShowErrorAction(it, viewModel, 2))
            }
        }
    }

    fun onUserLoaded(it: User) {
        // Kind 1 only stores the user; every other kind also runs the shared user-details-updated
        // action on the view.
        when (kind) {
            1 -> {
                viewModel.userStateFlow.value = it
            }
            else -> {
                viewModel.userStateFlow.value = it
                viewModel.runOnView(SharedActions.onUserDetailsUpdated)
            }
        }
    }
}
