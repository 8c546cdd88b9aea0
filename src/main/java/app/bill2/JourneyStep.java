package app.bill2;

/**
 * Steps of paying a bill at the table: the bill summary, splitting it by item, the checkout, and
 * UNDEFINED once the journey is over (the screen closes). Back from split-by-item or checkout
 * returns to MAIN.
 */
public enum JourneyStep {
    MAIN,
    SPLIT_BY_ITEM,
    CHECKOUT,
    UNDEFINED
}
