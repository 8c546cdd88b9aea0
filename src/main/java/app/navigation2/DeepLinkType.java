/*
 * Enumerates deep-link kinds, resolves an incoming name to one of them, and maps a kind to a route
 * name string where one exists. fromName checks each constant's name and then its aliases, and
 * falls back to UNKNOWN when nothing matches, including for a null name, so it never returns null.
 * toRouteName returns null for kinds without a route, and only seven kinds have one.
 */
package app.navigation2;

public enum DeepLinkType {
    MESSAGE,
    CHECKIN,
    PREORDER,
    TABS(new String[]{"OPEN_TAB"}),
    BOOK_TABLE,
    BOOK_ROOM,
    CUSTOM,
    REFERRAL(new String[]{"REFERRALS"}),
    OPENING_TIMES,
    BROWSER,
    VOUCHER,
    BARCODE,
    TABLE_ORDER,
    PAY_AT_TABLE(new String[]{"TABLE"}),
    USER_PREFERENCES,
    USER_DETAILS,
    START_ORDER,

    LOCATIONS,
    MAP,
    DIRECTIONS,
    URL,

    UNKNOWN;

    /**
     * Alternate spellings that fromName also accepts, for example "OPEN_TAB" resolves to TABS;
     * this is null for constants built through the no-argument constructor.
     */
    public final String[] aliases;

    DeepLinkType() {
        this(null);
    }

    DeepLinkType(String[] aliases) {
        this.aliases = aliases;
    }

    /**
     * Matching is exact and case-sensitive and follows declaration order, so "TABLE" returns
     * PAY_AT_TABLE while "table" returns UNKNOWN.
     */
    public static DeepLinkType fromName(String name) {
        for (DeepLinkType value : values()) {
            if (value.name().equals(name)) {
                return value;
            }

            // This guard is needed because most constants store null aliases.
            if (value.aliases != null) {
                for (String alias : value.aliases) {
                    if (alias.equals(name)) {
                        return value;
                    }
                }
            }
        }

        return UNKNOWN;
    }

    /** The service name the locations API filters by (the route name), or null when it has none. */
    public static String fromItemTypeToService(DeepLinkType type) {
        return toRouteName(type);
    }

    public static String toRouteName(DeepLinkType type) {
        // The switch expression lists every constant with no default, so a new constant without a
        // case here fails to compile; a null type throws NullPointerException.
        return switch (type) {
            case MESSAGE -> null;
            case CHECKIN -> "checkins";
            case PREORDER -> "pre_order";
            case TABS -> "tab";
            case BOOK_TABLE -> "book_table";
            case BOOK_ROOM -> "book_room";
            case TABLE_ORDER -> "order_to_table";
            case PAY_AT_TABLE -> "pay_at_table";
            case CUSTOM -> null;
            case REFERRAL -> null;
            case OPENING_TIMES -> null;
            case BROWSER -> null;
            case VOUCHER -> null;
            case BARCODE -> null;
            case USER_PREFERENCES -> null;
            case USER_DETAILS -> null;
            case START_ORDER -> null;
            case LOCATIONS -> null;
            case MAP, DIRECTIONS, URL -> null;
            case UNKNOWN -> null;
        };
    }
}
