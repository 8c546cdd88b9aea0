package app.checkin2;

import types.PriceUnit;

/**
 * Switch table over PriceUnit for formatting tips: 1 a fixed amount, 2 a percentage, 0 unknown.
 */
public final class TipManagerCases {
    public static final int[] tipSchemeCases;

    static {
        int[] cases = new int[PriceUnit.values().length];
        cases[PriceUnit.ABSOLUTE.ordinal()] = 1;
        cases[PriceUnit.PERCENTAGE.ordinal()] = 2;
        tipSchemeCases = cases;
    }

    private TipManagerCases() {
    }
}
