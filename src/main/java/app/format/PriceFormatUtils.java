package app.format;

import android.os.Bundle;

import app.checkin2.MarkdownScreen;
import app.dialog.CustomDialogFragment;
import app.dialog.DialogType;
import app.markdown.MarkdownFragment;
import app.order.TimeSlot;
import app.orderlist.TimeSlotPickerFragment;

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

    /** The one {{count}} argument of a text: a quantity, or the app's name in the sign-up benefits text. */
    public static NamedArgument format(Object count) {
        return formatCount(count);
    }

    public static NamedArgument formatForDisplay(Object count) {
        return formatCount(count);
    }

    /** The order id of an order status text ({{orderId}}). */
    public static NamedArgument formatOrderId(String orderId) {
        return new NamedArgument("orderId", orderId);
    }

    public static NamedArgument formatId(String orderId) {
        return formatOrderId(orderId);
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

    /** A plain text argument of a resource string (%1$s), passed on as it is. */
    public static String formatText(String text) {
        return text;
    }

    public static String formatGdprArgument(String text) {
        return formatText(text);
    }

    /**
     * The time slot picker: the slots to choose from, the current one, the texts that replace its
     * default title and buttons (null: the defaults) and its callbacks. The picker itself does not
     * read the index or the flag.
     */
    public static TimeSlotPickerFragment newTimeSlotPicker(TimeSlot current, java.util.List slots, int selectedIndex, String titleOverride, String confirmText, String dismissText, boolean flag, kotlin.jvm.functions.Function1 onSlotSelected, kotlin.jvm.functions.Function0 onDismissed) {
        TimeSlotPickerFragment fragment = new TimeSlotPickerFragment();
        Bundle args = new Bundle();
        args.putParcelableArray("available_slots", (TimeSlot[]) slots.toArray(new TimeSlot[0]));
        args.putParcelable("current_slot", current);
        args.putString("title_text_override", titleOverride);
        args.putString("confirm_btn_text_override", confirmText);
        args.putString("dismiss_btn_text", dismissText);
        fragment.setArguments(args);
        fragment.onSlotSelected = onSlotSelected;
        fragment.setOnDismissed(onDismissed);
        return fragment;
    }

    public static TimeSlotPickerFragment createTimeSlotPicker(TimeSlot current, java.util.List slots, int selectedIndex, String titleOverride, String confirmText, String dismissText, boolean flag, kotlin.jvm.functions.Function1 onSlotSelected, kotlin.jvm.functions.Function0 onDismissed) {
        return newTimeSlotPicker(current, slots, selectedIndex, titleOverride, confirmText, dismissText, flag, onSlotSelected, onDismissed);
    }

    /**
     * The URL of the user's profile photo (avatar): users/{userId}/photo under the user API's base
     * URL (ApiType.User), where the API keeps a saved photo. With no template URL set, the path
     * alone.
     */
    public static String avatarUrlFor(String userId) {
        app.data2.ApiType type = app.data2.ApiType.User;
        String path = "users/" + userId + "/photo";
        String template = app.sdk.SdkConfig.getTemplateUrl();
        if (template == null) {
            return path;
        }
        String root = template.endsWith("/") ? template : template + "/";
        return root + type.path + (type.version != null ? "/v" + type.version : "") + "/" + path;
    }
}
