/*
 * Builds an int table at class load, as long as ArrayHelper.values(3), with positions 0, 1 and 2
 * holding 1, 2 and 3 and any further positions left at 0.
 */
package app.rx2;

import util.ArrayHelper;

public abstract class OrdinalMap {

    public static final int[] MAPPING;

    static {
        int[] temp = new int[ArrayHelper.values(3).length];

        try {
            temp[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            temp[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            temp[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        MAPPING = temp;
    }
}
