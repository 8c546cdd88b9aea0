package home

import destinations.Destinations

/** Moves the home screen between its main destinations. */
interface HomeNavigator {
    fun navigateTo(destination: Destinations)

    /** Back to the previous destination. */
    fun goBack()
}
