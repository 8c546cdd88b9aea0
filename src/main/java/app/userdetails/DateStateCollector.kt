/*
 * Collects the presenter's birthdayState, handing each emission to a UserDetailsCollector with
 * kind 4.
 */
package app.userdetails

internal object DateStateCollector {

    suspend fun collect(
        fragment: UserDetailsFragment
    ) {
        fragment.presenter.birthdayState
            .collect(
                UserDetailsCollector(fragment, 4)
            )
    }
}
