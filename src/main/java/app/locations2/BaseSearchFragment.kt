package app.locations2

/** The location search screen's base under the name the screen uses: its Hilt base fragment. */
typealias BaseSearchFragment<V, T, VB> = HiltBaseFragment<V, T, VB>
