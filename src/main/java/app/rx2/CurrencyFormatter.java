/*
 * Formats amounts as currency through one NumberFormat created at class load and exposed under
 * three field names. Every formatting call first sets that shared instance's currency from the
 * tenant config and its fraction digits, and only then formats. Settings left by one call are
 * therefore replaced by the next, and code that reads the fields directly sees whatever the last
 * call set. The alias methods all delegate to formatCurrency.
 */
package app.rx2;

import app.tenant.TenantConfig;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Currency;

import kotlin.jvm.internal.Intrinsics;

public abstract class CurrencyFormatter {
    public static final NumberFormat currencyFormat;
    // The same format under the name the variant view reads
    public static final NumberFormat numberFormat;
    /** The format formatCurrency uses, under the name OrderItemAdapter reads. */
    public static final NumberFormat NUMBER_FORMAT;

    /**
     * Follows the same steps as formatCurrency but keeps no fraction digits, so the amount is
     * rounded HALF_EVEN to a whole number: 12.5 gives 12 and 13.5 gives 14, each with the currency
     * symbol.
     */
    public static String formatWholeCurrency(TenantConfig dataManager, double value) {
        // The region code is passed to Currency.getInstance as an ISO 4217 currency code, and an
        // unsupported code throws IllegalArgumentException.
        Currency currency = Currency.getInstance(dataManager.getRegionCode());
        Intrinsics.checkNotNullExpressionValue(currency, "getInstance(...)");
        currencyFormat.setCurrency(currency);
        currencyFormat.setMinimumFractionDigits(2);
        // Under NumberFormat's rules, setting the maximum below the current minimum of 2 also
        // lowers the minimum to 0, so the output has no decimals.
        currencyFormat.setMaximumFractionDigits(0);
        String formatted = currencyFormat.format(value);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    public static String formatCurrency(TenantConfig configDataManager, double value) {
        Intrinsics.checkNotNullParameter(configDataManager, "configDataManager");
        Currency currency = Currency.getInstance(configDataManager.getRegionCode());
        Intrinsics.checkNotNullExpressionValue(currency, "getInstance(...)");
        currencyFormat.setCurrency(currency);
        currencyFormat.setMinimumFractionDigits(2);
        // A minimum and maximum of 2 force exactly two decimals, so 5 prints as 5.00.
        currencyFormat.setMaximumFractionDigits(2);
        String formatted = currencyFormat.format(value);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    static {
        // The locale is the JVM default at the moment the class loads, and a later change of the
        // default locale does not reach this instance.
        NumberFormat format = NumberFormat.getCurrencyInstance();
        // HALF_EVEN rounds a tie to the even digit, so at two decimals 0.375 becomes 0.38 and
        // 0.125 becomes 0.12.
        format.setRoundingMode(RoundingMode.HALF_EVEN);
        currencyFormat = format;
        numberFormat = format;
        NUMBER_FORMAT = format;
    }

    public static String formatPrice(TenantConfig configDataManager, double value) {
        return formatCurrency(configDataManager, value);
    }

    public static String currencyFormat(TenantConfig configDataManager, double value) {
        return formatCurrency(configDataManager, value);
    }

    /** The amount in the tenant's currency with two decimals (as formatCurrency). */
    public static String format(TenantConfig configDataManager, double value) {
        return formatCurrency(configDataManager, value);
    }

    /** A whole amount in the tenant's currency with two decimals. */
    public static String format(TenantConfig configDataManager, int value) {
        // The int widens to double, so 7 prints as 7.00 in the tenant's currency.
        return formatCurrency(configDataManager, value);
    }
}
