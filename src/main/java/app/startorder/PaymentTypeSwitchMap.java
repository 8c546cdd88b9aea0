/*
 * Static table indexed by PaymentProvider ordinal. Ordinal 1 holds 1, ordinal 0 holds 2 and
 * ordinal 2 holds 3. Any further ordinal keeps the array's default of 0.
 */
package app.startorder;

import app.payments.PaymentProvider;

// Ordinal lookup table used by switches over PaymentType
public abstract class PaymentTypeSwitchMap {
    public static final int[] $SwitchMap$paymenttypes$PaymentType;

    static {
        int[] map = new int[PaymentProvider.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$paymenttypes$PaymentType = map;
    }
}
