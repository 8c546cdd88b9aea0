/*
 * Builds a table that turns a CardScheme ordinal into the branch number that
 * CardDisplayHelper.getCardIconRes switches on.
 */
package app.checkout2;

import app.payments.CardScheme;

public abstract class CardBrandMap {

    // Maps CardScheme ordinals to the branches of CardDisplayHelper.getCardIconRes.
    public static final int[] schemeSwitchMap;

    static {
        // The table is sized to the enum, so any ordinal can be used as an index. Entries that are
        // not set stay 0, match no branch and yield the generic card icon.
        int[] map = new int[CardScheme.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        schemeSwitchMap = map;
    }
}
