/*
 * Shows an error dialog on the user details screen. It uses the error's own message when present,
 * and otherwise a fallback string chosen by kind: 1 uses the fetching-user-info string, while 0
 * and every other kind use the general error string.
 */
package app.userdetails

import com.gourmetburgerkitchen.app.R

class ShowErrorAction(private val error: Throwable, private val viewModel: UserDetailsViewModel, private val kind: Int) : Function1<UserDetailsContract, Unit> {
    /**
     * Each branch casts the view to UserDetailsFragment, so any other contract implementation
     * would throw.
     */
    override fun invoke(view: UserDetailsContract) {
        when (kind) {
            0 -> {
                (view as UserDetailsFragment).showMessageDialog(error.message ?: viewModel.resourceManager.getString(R.string.error_abstract))
            }
            1 -> {
                (view as UserDetailsFragment).showMessageDialog(error.message ?: viewModel.resourceManager.getString(R.string.error_fetching_user_info))
            }
            else -> {
                (view as UserDetailsFragment).showMessageDialog(error.message ?: viewModel.resourceManager.getString(R.string.error_abstract))
            }
        }
    }
}
