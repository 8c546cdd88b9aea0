/*
 * Table indexed by VariantType ordinal that maps slots to case numbers for switch statements.
 */
package app.checkin2;

import app.config.VariantType;

// ordinal lookup table for switches over VariantType
public abstract class EnumOrdinalMapping {
    public static final int[] $SwitchMap$app$config$VariantType;

    static {
        // Sized from VariantType.values(), so any slot not written below stays 0; each store sits
        // in a try that ignores NoSuchFieldError, and a skipped store also leaves its slot 0.
        int[] ordinals = new int[VariantType.values().length];
        try {
            VariantType value = VariantType.BESPOKE;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            VariantType value = VariantType.BESPOKE;
            ordinals[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            VariantType value = VariantType.BESPOKE;
            ordinals[1] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$config$VariantType = ordinals;
    }
}
