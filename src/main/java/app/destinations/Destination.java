package app.destinations;

/**
 * Places a presenter can send its screen to. LOW_BALANCE: the balance is low right after auto
 * top-up was switched on, so the screen offers to top up now.
 */
public enum Destination {
    LOW_BALANCE
}
