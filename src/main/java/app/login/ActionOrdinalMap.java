/*
 * Builds an ordinal lookup sized by ArrayHelper.values(2): slot 0 maps to 1, slot 1 to 2, and any
 * other slot stays 0.
 */
package app.login;

import util.ArrayHelper;

public abstract class ActionOrdinalMap {
    public static final int[] typeOrdinals;

    static {
        int[] iArr = new int[ArrayHelper.values(2).length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        typeOrdinals = iArr;
    }
}
