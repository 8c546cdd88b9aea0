/*
 * Builds a table from EventType ordinal to switch case label: ordinals 2, 6 and 12 get labels 1, 2
 * and 3, and every other ordinal keeps the array default of 0.
 */
package app.actiondetails;

import com.dorvono.peppersdk.model.events.EventType;

public abstract class ActionTypeMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] tryGetType = new int[EventType.values().length];
        try {
            tryGetType[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            tryGetType[6] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            tryGetType[12] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = tryGetType;
    }
}
