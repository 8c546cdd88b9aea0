/*
 * Switch lookup table indexed by PermissionType ordinal: ordinal 0 maps to case 1, ordinal 1 to
 * case 2, and any others stay 0.
 */
package app.checkin2;

import app.checkin2.PermissionType;

public abstract class EnumMapping {
    public static final int[] $SwitchMap$app$choices$Choice;

    static {
        int[] is = new int[PermissionType.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$choices$Choice = is;
    }
}
