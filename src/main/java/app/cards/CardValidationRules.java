/*
 * Builds the built-in card validation rules once, when the class is loaded, and bundles them into
 * the shared defaults used when no remote configuration parses.
 */
package app.cards;

import java.util.List;

import m7.n_2;

public abstract class CardValidationRules {
    public static final CardValidationRule panRule;
    public static final CardValidationRule cvcRule;
    public static final CardValidationRule expiryDateRule;
    public static final CardDefaults defaults;

    static {
        List validLengths = n_2.J(new Integer[]{12, 13, 14, 15, 16, 17, 18, 19});
        // Card numbers are digits only, 12 to 19 long.
        panRule = new CardValidationRule("^[0-9]*$", validLengths);
        List validLengths2 = n_2.J(new Integer[]{3, 4});
        cvcRule = new CardValidationRule("^[0-9]*$", validLengths2);
        List validLengths3 = n_2.I(5);
        // Expects MM/YY with a month from 01 to 12, so "07/25" passes and is exactly 5 characters.
        expiryDateRule = new CardValidationRule("^(0[1-9]|1[0-2])\\/([0-9][0-9])$", validLengths3);
        List validLengths4 = n_2.I(2);
        // Accepts partly typed months as well: "0", "1", "09" and "12" match, while "00" and "13"
        // do not.
        CardValidationRule monthRule = new CardValidationRule("^0[1-9]{0,1}$|^1[0-2]{0,1}$", validLengths4);
        List validLengths5 = n_2.I(2);
        // Allows zero to two digits, so an empty field also matches.
        CardValidationRule yearRule = new CardValidationRule("^\\d{0,2}$", validLengths5);
        defaults = new CardDefaults(panRule, cvcRule, monthRule, yearRule, expiryDateRule);
    }
}
