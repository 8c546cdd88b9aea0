/*
 * Table from EventType ordinal to switch case: ordinal 22 gives 1, ordinal 13 gives 2, and every
 * other ordinal stays 0, meaning no matching case.
 */
package app.fragment;

public abstract class EventSwitchMap {
    public static final int[] $SwitchMap$com$dorvono$peppersdk$model$events$EventType;

    static {
        int[] is = new int[com.dorvono.peppersdk.model.events.EventType.values().length];
        try {
            is[22] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[13] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$dorvono$peppersdk$model$events$EventType = is;
    }
}
