package app.ui;

import delivery.DeliveryOption;

/**
 * Ordinals 0, 3 and 4 map to cases 1 to 3, and every other state maps to 0.
 */
public abstract class OrderStateSwitchMap {

    // Maps OrderState ordinals to the case labels of a switch.
    public static final int[] orderStateMap;

    static {
        int[] iArr = new int[DeliveryOption.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[3] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[4] = 3;
        } catch (NoSuchFieldError e) {
        }
        orderStateMap = iArr;
    }
}
