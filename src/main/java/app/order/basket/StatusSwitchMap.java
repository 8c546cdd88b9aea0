/*
 * Builds a lookup array from OrderScenario ordinal to switch label.
 */
package app.order.basket;

import ordering.OrderScenario;

public abstract class StatusSwitchMap {
    // Switch labels indexed by OrderStatus ordinal
    public static final int[] $SwitchMap$app$order$status$OrderStatus;

    static {
        // Sized to OrderScenario's constant count; ordinals 3, 1, 5 and 2 get labels 1 to 4, and
        // all others stay 0.
        int[] map = new int[OrderScenario.values().length];
        try {
            map[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[5] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$order$status$OrderStatus = map;
    }
}
