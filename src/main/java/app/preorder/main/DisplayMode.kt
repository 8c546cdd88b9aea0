package app.preorder.main

/**
 * What the pre-order menu screen shows: the menu itself, the category picker over it, or the filters panel.
 */
enum class DisplayMode {
    MAIN,
    CATEGORIES,
    FILTERS,
}
