/*
 * Builds a table at class load from DeliveryOption ordinal to a switch's case number. Ordinals 2,
 * 6, 0, 1 and 5 map to cases 1 to 5 in that order.
 */
package app.ui;

import delivery.DeliveryOption;

public abstract class ItemTypeSwitchMap {

    // Maps OrderState ordinals to the case labels of a switch.
    public static final int[] orderStateMap;

    static {
        // Unlisted ordinals keep 0. DeliveryOption needs at least seven constants, or the store at
        // index 6 fails class initialisation.
        int[] iArr = new int[DeliveryOption.values().length];
        try {
            iArr[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[6] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[0] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[1] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[5] = 5;
        } catch (NoSuchFieldError e) {
        }
        orderStateMap = iArr;
    }
}
