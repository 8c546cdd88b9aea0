package app.support;

import app.payment.AdjustmentType;

/**
 * The branch tables of OrderCalculator's receipt lines (0: no branch).
 * adjustmentTypes, by AdjustmentType ordinal: 1 tip line, 2 award/discount line, 3 charge line.
 * paymentTypes, by payment type index (code - 1: cash, card at POS, other, card on file, Apple Pay,
 * Google Pay, gift card): 1 to 4 for the payments made in the app, which carry the paying user.
 */
final class OrderCalculatorMappings {
    static final int[] adjustmentTypes = new int[AdjustmentType.values().length];
    static final int[] paymentTypes = new int[7];

    static {
        adjustmentTypes[AdjustmentType.TIP.ordinal()] = 1;
        adjustmentTypes[AdjustmentType.DISCOUNT.ordinal()] = 2;
        adjustmentTypes[AdjustmentType.CHARGE.ordinal()] = 3;
        paymentTypes[3] = 1;
        paymentTypes[4] = 2;
        paymentTypes[5] = 3;
        paymentTypes[6] = 4;
    }

    private OrderCalculatorMappings() {
    }
}
