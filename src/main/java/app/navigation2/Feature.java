/*
 * Lists app features, some with alternate names held in aliases, for example LOCATION is also
 * "LOCATIONS"; aliases is null for constants without any.
 */
package app.navigation2;

public enum Feature {
    LOCATION(new String[]{"LOCATIONS"}),

    BROWSER,

    VOUCHER,

    REFERRALS,

    NATIVE,

    AWARDS(new String[]{"AWARD"}),

    BARCODE,

    USER_DETAILS,

    FAVOURITES,

    PREORDER,

    TABLE_ORDER,

    TABS(new String[]{"OPEN_TAB"}),

    CHECKIN,

    PAY_AT_TABLE,

    USER_PREFERENCES,

    START_ORDER,

    UNKNOWN;

    public final String[] aliases;

    Feature() {
        this(null);
    }

    Feature(String[] aliases) {
        this.aliases = aliases;
    }
}
