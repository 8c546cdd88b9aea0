package app.locations2

/** Collects the visible locations into the list (collectItemsSuspend, under the name the resumed block uses). */
internal suspend fun LocationSearchFragment.collectItems() = collectItemsSuspend()

/** Waits for the map, then runs [action] with it (the suspending form of runOnViewReady). */
internal suspend fun LocationSearchFragment.runActionSuspend(action: (Any?) -> Any?) {
    AwaitAndInvokeCallback(this, action).run()
}

/** A row of the search results as the loaders name it: the location list item. */
typealias NavigationModel = app.location2.LocationItem
