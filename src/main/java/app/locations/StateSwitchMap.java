/*
 * Lookup table for switch statements over ServiceType ordinals. Its length matches the number of
 * ServiceType constants; index 3 holds 1 and every other entry stays 0.
 */
package app.locations;

import table.ServiceType;

public abstract class StateSwitchMap {
    public static final int[] $SwitchMap$state$ViewState;

    static {
        // Maps enum ordinals to switch case indices.
        int[] map = new int[ServiceType.values().length];
        try {
            map[3] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$state$ViewState = map;
    }
}
