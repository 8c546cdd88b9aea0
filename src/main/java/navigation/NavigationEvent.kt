package navigation

/** A navigation request sent to the home screen. */
class NavigationEvent(@JvmField val action: Action) {
    /** In this order: the home screen maps each to a destination, BACK goes back. */
    enum class Action {
        HOME,
        MENU,
        ORDERS,
        BACK,
        ACCOUNT,
    }
}
