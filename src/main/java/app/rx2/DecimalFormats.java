/*
 * Formats a number with a caller-chosen maximum of fraction digits, using a NumberFormat held in a
 * kotlin Lazy built from LazyProvider.NUMBER_FORMAT.
 */
package app.rx2;

import app.checkout.flow.LazyProvider;

import java.text.NumberFormat;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import tl.z_2;

public abstract class DecimalFormats {


    public static final Lazy lazyFormat = z_2.B(LazyProvider.NUMBER_FORMAT);

    public static String formatDecimal(double value, int digits) {
        ((NumberFormat) lazyFormat.getValue()).setMaximumFractionDigits(digits);
        String formatted = ((NumberFormat) lazyFormat.getValue()).format(value);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }
}
