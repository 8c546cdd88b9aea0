package app.userdetails

import flows.ViewModelFlowCollector

/**
 * Suspends while collecting userFlow with collector kind 4 bound to this view model.
 */
suspend fun UserDetailsViewModel.loadUser() {
    userFlow.collect(ViewModelFlowCollector(4, this))
}
