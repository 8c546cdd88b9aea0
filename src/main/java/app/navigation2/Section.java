package app.navigation2;

/**
 * Sections that a screen can be built from.
 */
public enum Section {
    PRIMARY_ACTION,
    MARKETING,
    LOCATIONS,
    FAVOURITES,
    AWARDS,
    SECRET_DJ,
    LOYALTY_BALANCE;
}
