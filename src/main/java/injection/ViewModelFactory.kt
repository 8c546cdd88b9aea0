package injection

/** The lazily provided view-model factory the Hilt bases inject (dagger's Lazy). */
typealias ViewModelFactory = dagger.Lazy<Any?>
