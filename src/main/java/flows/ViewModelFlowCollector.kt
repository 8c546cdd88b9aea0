package flows

import app.userdetails.UserDetailsViewModel
import com.dorvono.peppersdk.model.users.User
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Collectors of a view model's own flows, chosen by [mode]. Mode 4 (the user-details view model's
 * loaded user): each loaded user seeds the editable name and birthdate flows, so the form starts
 * from the stored details and only edits count as changes; a null user (not loaded yet) is skipped.
 * Mode 2 (the first commit's collectors.ViewModelCollector over the locations view model's ticked tag
 * filters, LocationsViewModel.checkLocationPermission): the filters dialog's apply (FilterClickListener)
 * sets them, and the search (GroupItemsByKey), the filter badge (listState) and the dialog's next opening
 * read them by their own combines; the first commit shows nothing more done with them, so nothing is done.
 */
class ViewModelFlowCollector(private val mode: Int, private val viewModel: Any) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            2 -> Unit
            else -> {
                val user = value as User? ?: return
                val model = viewModel as UserDetailsViewModel
                (model.firstNameFlow as MutableStateFlow<Any?>).value = user.firstName.orEmpty()
                (model.lastNameFlow as MutableStateFlow<Any?>).value = user.lastName.orEmpty()
                (model.birthdateFlow as MutableStateFlow<Any?>).value = user.birthdate
            }
        }
    }
}
