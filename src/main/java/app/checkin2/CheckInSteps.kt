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
 * The offline check-in dialog (the home's BARCODE item, a location that takes offline check-ins):
 * the full-screen barcode dialog, which reads the title and text from its "title" and "description".
 */
object OfflineCheckInDialog {
    @JvmStatic
    fun newInstance(title: String?, message: String?): app.payment2.BarcodeDialogFragment =
        app.payment2.BarcodeDialogFragment().apply { arguments = androidx.core.os.bundleOf("title" to title, "description" to message) }
}

/** An Rx stream as a Flow (the controllers' coroutines collect their Rx subjects so). */
internal fun <T : Any> toFlow(source: ObservableSource<T>): Flow<T> = source.asFlow()
