/*
 * Gives, for each StampMode constant's ordinal, the case number that a switch over StampMode jumps
 * to; the table is filled once when the class loads.
 */
package app.handlers;

public abstract class BurnTypeSwitchMap {
    // switch table indexed by StampMode ordinal
    public static final int[] $SwitchMap$app$handlers$StampMode;

    static {
        int[] mapping = new int[StampMode.values().length];
        try {
            StampMode mode = StampMode.EARN;
            // Ordinal 1 maps to case 1, ordinal 0 to case 2 and ordinal 2 to case 3; any slot left
            // unset stays 0.
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            StampMode mode = StampMode.EARN;
            mapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            StampMode mode = StampMode.EARN;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$handlers$StampMode = mapping;
    }
}
