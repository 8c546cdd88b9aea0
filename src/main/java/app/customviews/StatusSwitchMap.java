/*
 * Builds a fixed table that turns a delivery.DeliveryOption ordinal into a small case number, so a
 * switch can branch on plain ints.
 */
package app.customviews;

public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$com$elnono$prepay$api$model$PrepayStatus;

    static {
        // Sized by the option count. Ordinals 1, 0, 3 and 4 become cases 1 to 4, and every other
        // slot stays 0, which matches no case.
        int[] is = new int[delivery.DeliveryOption.values().length];
        try {
            is[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[4] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$elnono$prepay$api$model$PrepayStatus = is;
    }
}
