/*
 * Collects the presenter's isDeleteEnabled, handing each emission to a UserDetailsCollector with
 * kind 5.
 */
package app.userdetails

internal object ErrorStateCollector {

    suspend fun collect(
        fragment: UserDetailsFragment
    ) {
        fragment.presenter.isDeleteEnabled
            .collect(
                UserDetailsCollector(fragment, 5)
            )
    }
}
