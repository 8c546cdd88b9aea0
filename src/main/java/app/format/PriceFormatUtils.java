package app.format;

import android.os.Bundle;

import app.checkin2.MarkdownScreen;
import app.dialog.CustomDialogFragment;
import app.dialog.DialogType;
import app.markdown.MarkdownFragment;

import args.NamedArgument;

/**
 * Shared helpers of the app: the standard dialog and the markdown screen with their arguments,
 * and the named arguments of localized texts ({{name}} placeholders). An instance also serves as
 * the module object of the singleton component.
 */
public final class PriceFormatUtils {

    public PriceFormatUtils() {
    }

    /** The standard dialog of the given type; null title or message falls back to the type's text. */
    public static CustomDialogFragment createDialog(DialogType type, CharSequence title, CharSequence message) {
        CustomDialogFragment dialog = new CustomDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("dialogType", type);
        arguments.putCharSequence("dialogTitle", title);
        arguments.putCharSequence("dialogText", message);
        dialog.setArguments(arguments);
        return dialog;
    }

    public static CustomDialogFragment newDialog(DialogType type, CharSequence title, CharSequence message) {
        return createDialog(type, title, message);
    }

    /** The markdown fragment rendering the given screen's document. */
    public static MarkdownFragment createMarkdownFragment(MarkdownScreen screen) {
        MarkdownFragment fragment = new MarkdownFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("type", screen);
        fragment.setArguments(arguments);
        return fragment;
    }

    public static MarkdownFragment createMarkdown(MarkdownScreen screen) {
        return createMarkdownFragment(screen);
    }

    /** The location name of a check-in text. */
    public static NamedArgument formatArg(String locationName) {
        return new NamedArgument("locationName", locationName);
    }

    /** The remaining time of a restricted login text. */
    public static NamedArgument toStyledText(String time) {
        return new NamedArgument("time", time);
    }

    /** The count of a quantity text ({{count}}). */
    public static NamedArgument formatCount(Object count) {
        return new NamedArgument("count", String.valueOf(count));
    }

    public static NamedArgument formatInteger(Integer count) {
        return formatCount(count);
    }

    public static NamedArgument format(Object count) {
        return formatCount(count);
    }

    /** The order id of an order status text ({{orderId}}). */
    public static NamedArgument formatOrderId(String orderId) {
        return new NamedArgument("orderId", orderId);
    }

    /** The check id of an order-to-table text ({{checkId}}). */
    public static NamedArgument formatCheckId(String checkId) {
        return new NamedArgument("checkId", checkId);
    }

    /** The start, in minutes, of a ready-time range ({{start}}). */
    public static NamedArgument formatStart(Integer minutes) {
        return new NamedArgument("start", String.valueOf(minutes));
    }

    /** The end, in minutes, of a ready-time range ({{end}}). */
    public static NamedArgument formatEnd(Integer minutes) {
        return new NamedArgument("end", String.valueOf(minutes));
    }

    /** The order number of an order-to-table text ({{orderNumber}}). */
    public static NamedArgument formatOrderNumber(String orderNumber) {
        return new NamedArgument("orderNumber", orderNumber);
    }

    /** The payment method's name ({{paymentName}}). */
    public static NamedArgument formatPaymentName(String paymentName) {
        return new NamedArgument("paymentName", paymentName);
    }

    /** The location name of a pre-order text ({{locationName}}). */
    public static NamedArgument locationArg(String locationName) {
        return formatArg(locationName);
    }

    /** The preparation time of a pre-order confirmation ({{duration}}). */
    public static NamedArgument durationArg(String duration) {
        return new NamedArgument("duration", duration);
    }

    /** The ready time of a pre-order confirmation ({{readyTime}}). */
    public static NamedArgument readyTimeArg(String readyTime) {
        return new NamedArgument("readyTime", readyTime);
    }

    /** A formatted amount ({{price}}). */
    public static NamedArgument formatPrice(String price) {
        return new NamedArgument("price", price);
    }
}
