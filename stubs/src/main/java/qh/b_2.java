// Stand-in for the card SDK's obfuscated field validator qh.b_2 (the card SDK is not served by any
// registry), with the built-in card rules: built from a CVC result handler and the CVC state it
// checks a CVC (digits, 3 or 4 by brand) and passes the result on (a); built without arguments it
// checks expiry dates (b: MM/YY, month 1-12, not before the current month). The static helpers
// know the card brands by their number prefixes and check card numbers (length by brand, Luhn).
package qh;

import com.torbetix.access.checkout.validation.result.handler.CvcValidationResultHandler;
import java.util.Calendar;

public final class b_2 {
    private final CvcValidationResultHandler handler;
    private final a_2 state;

    public b_2(CvcValidationResultHandler handler, a_2 state) {
        this.handler = handler;
        this.state = state;
    }

    public b_2() {
        this(null, null);
    }

    /** Checks a CVC against the current brand and hands the result to the CVC result handler. */
    public void a(String cvc) {
        String text = cvc == null ? "" : cvc;
        int length = state == null ? 3 : state.cvcLength();
        boolean valid = text.length() == length && text.chars().allMatch(Character::isDigit);
        if (handler != null) {
            handler.handleResult(valid, false);
        }
    }

    /** Whether an expiry date "MM/YY" is well formed and not in the past. */
    public boolean b(String expiry) {
        if (expiry == null || !expiry.matches("\\d{2}/\\d{2}")) {
            return false;
        }
        int month = Integer.parseInt(expiry.substring(0, 2));
        int year = 2000 + Integer.parseInt(expiry.substring(3));
        if (month < 1 || month > 12) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        int thisMonth = now.get(Calendar.MONTH) + 1;
        return year > thisYear || (year == thisYear && month >= thisMonth);
    }

    /** The brand of a card number from its prefix, or null. */
    public static String brandOf(String digits) {
        if (digits == null || digits.isEmpty()) {
            return null;
        }
        if (digits.startsWith("4")) {
            return "visa";
        }
        if (digits.startsWith("34") || digits.startsWith("37")) {
            return "amex";
        }
        if (digits.length() >= 2) {
            int two = Integer.parseInt(digits.substring(0, 2));
            if (two >= 51 && two <= 55) {
                return "mastercard";
            }
        }
        if (digits.length() >= 4) {
            int four = Integer.parseInt(digits.substring(0, 4));
            if (four >= 2221 && four <= 2720) {
                return "mastercard";
            }
        }
        return null;
    }

    /** Whether a card number (digits only) has a length its brand allows and passes Luhn. */
    public static boolean panValid(String digits) {
        if (digits == null || !digits.matches("\\d{12,19}")) {
            return false;
        }
        String brand = brandOf(digits);
        int n = digits.length();
        if ("amex".equals(brand) && n != 15) {
            return false;
        }
        if ("mastercard".equals(brand) && n != 16) {
            return false;
        }
        if ("visa".equals(brand) && n != 13 && n != 16 && n != 19) {
            return false;
        }
        int sum = 0;
        boolean twice = false;
        for (int i = n - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            if (twice) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            twice = !twice;
        }
        return sum % 10 == 0;
    }
}
