/*
 * Builds two ordinal-indexed lookup tables in a static block. $SwitchMap$display$Mode maps
 * DisplayMode ordinals 1, 2 and 0 to 1, 2 and 3. kindMap, sized by q.h_2.d(7).length, maps indexes
 * 3, 4, 5, 6 and 0 to 1 through 5. Every other index stays 0.
 */
package app.support;

import app.preorder.main.DisplayMode;

// Ordinal-indexed switch tables
public abstract class FontSwitchMaps {
    public static final int[] $SwitchMap$display$Mode;
    public static final int[] kindMap;

    static {
        int[] modeMap = new int[DisplayMode.values().length];
        try {
            modeMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[0] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$display$Mode = modeMap;
        int[] kinds = new int[q.h_2.d(7).length];
        try {
            kinds[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[5] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[6] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[0] = 5;
        } catch (NoSuchFieldError e) {}
        kindMap = kinds;
    }
}
