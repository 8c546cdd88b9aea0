package app.awards2

/** The carousel that shows an [AwardsAdapterContract]'s pages: told when they changed. */
interface AwardsCallback {

    /** Installs a fresh pager adapter over the current pages. */
    fun updateAdapter()

    /** The pages changed (a load started or ended). */
    fun refresh() = updateAdapter()
}
