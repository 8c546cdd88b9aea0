package app.checkin2

import app.dialog.CustomDialogFragment
import app.dialog.DialogType
import args.NamedArgument
import io.reactivex.ObservableSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import app.format.PriceFormatUtils

// The helpers the check-in steps (LocationFilter) call

/** Logs a check-in failure code, as CheckInManager does for its own ("NO_USER_LOCATION", ...). */
internal fun trackEvent(event: String) {
    EventTracker.logError(event)
}

/** The location's title as the {{locationName}} argument of a check-in text. */
internal fun formatTitle(title: String?): NamedArgument = PriceFormatUtils.formatArg(title)

/** A standard dialog of the type; a null title or message takes the type's own text. */
internal fun CustomDialogFragment.Companion.create(
    type: DialogType,
    titleText: CharSequence? = null,
    messageText: CharSequence? = null
): CustomDialogFragment = CustomDialogFragment.createDialog(type, titleText, messageText)

/**
 * The dialog shown when a location takes offline check-ins: the offline kind of the standard
 * dialog, which offers the offline check-in barcode.
 */
object OfflineCheckInDialog {
    @JvmStatic
    fun newInstance(title: String?, message: String?): CustomDialogFragment =
        CustomDialogFragment.createDialog(DialogType.NO_NETWORK, title, message)
}

/** An Rx stream as a Flow (the controllers' coroutines collect their Rx subjects so). */
internal fun <T : Any> toFlow(source: ObservableSource<T>): Flow<T> = source.asFlow()
