package fk

import app.dialog.CustomDialogFragment
import app.dialog.DialogType
import args.NamedArgument

/** Helpers of the pre-order screen's header and dialogs. */
object UiHelpers {
    /** The table number as the `{{tableNumber}}` argument of a string. */
    @JvmStatic
    fun formatTableNumber(tableId: String): NamedArgument = NamedArgument("tableNumber", tableId)

    /** A dialog of [type]; a null title or message takes the type's own text. */
    @JvmStatic
    fun createDialog(type: DialogType, title: CharSequence?, message: CharSequence?): CustomDialogFragment =
        CustomDialogFragment.createDialog(type, title, message)
}
