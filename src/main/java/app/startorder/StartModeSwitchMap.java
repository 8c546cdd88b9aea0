/*
 * Static table indexed by OrderMode ordinal. Ordinal 0 holds 1 and ordinal 1 holds 2. Any other
 * ordinal keeps the default of 0.
 */
package app.startorder;

import android.os.Parcelable;

// Ordinal lookup table used by switches over StartMode
public abstract class StartModeSwitchMap {
    public static final int[] $SwitchMap$app$startorder$StartMode;

    static {
        int[] map = new int[OrderMode.values().length];
        try {
            Parcelable.Creator<OrderMode> creator = OrderMode.CREATOR;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Parcelable.Creator<OrderMode> creator = OrderMode.CREATOR;
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$startorder$StartMode = map;
    }
}
