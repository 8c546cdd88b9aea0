package destinations

/** The main screens the home screen's navigation can go to. */
enum class Destinations {
    HOME,
    MENU,
    ORDERS,
    ACCOUNT,
}
