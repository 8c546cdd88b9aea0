/*
 * Collects the presenter's userFlow, handing each emission to a UserDetailsCollector with kind 3.
 */
package app.userdetails

internal object NameStateCollector {

    suspend fun collect(
        fragment: UserDetailsFragment
    ) {
        fragment.presenter.userFlow
            .collect(
                UserDetailsCollector(fragment, 3)
            )
    }
}
