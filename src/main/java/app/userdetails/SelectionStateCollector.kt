/*
 * Collects the presenter's configState, handing each emission to a UserDetailsCollector with kind
 * 1.
 */
package app.userdetails

internal object SelectionStateCollector {

    suspend fun collect(
        fragment: UserDetailsFragment
    ) {
        fragment.presenter.configState
            .collect(
                UserDetailsCollector(fragment, 1)
            )
    }
}
