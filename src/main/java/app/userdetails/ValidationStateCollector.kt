/*
 * Collects the presenter's isSaveEnabled, handing each emission to a UserDetailsCollector with
 * kind 2.
 */
package app.userdetails

internal object ValidationStateCollector {

    suspend fun collect(
        fragment: UserDetailsFragment
    ) {
        fragment.presenter.isSaveEnabled
            .collect(
                UserDetailsCollector(fragment, 2)
            )
    }
}
