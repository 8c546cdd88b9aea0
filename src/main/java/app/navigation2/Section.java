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
    LOYALTY_BALANCE,
    // The home modules of these types come as a map, call-to-action tiles and static tiles.
    MAP,
    CTA,
    STATIC;
}
