/*
 * Builds a table at class load from DeliveryOption ordinal to a switch's case number. Ordinals 3,
 * 4, 1 and 0 map to cases 1 to 4, and other slots keep 0. Fewer than five constants would fail
 * class initialisation.
 */
package app.ui;

import delivery.DeliveryOption;

public abstract class StatusSwitchMap {

    // Maps OrderState ordinals to the case labels of a switch.
    public static final int[] orderStateMap;

    static {
        int[] iArr = new int[DeliveryOption.values().length];
        try {
            iArr[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[0] = 4;
        } catch (NoSuchFieldError e) {
        }
        orderStateMap = iArr;
    }
}
