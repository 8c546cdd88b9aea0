package app.util

import app.dialog.CustomDialogFragment
import app.dialog.DialogType
import args.NamedArgument

/**
 * A dialog of [type] whose message is [additionalContent], or [body] when there is none; with
 * neither, the type's own texts are shown.
 */
fun createDialog(
    type: DialogType,
    body: CharSequence? = null,
    additionalContent: CharSequence? = null
): CustomDialogFragment = CustomDialogFragment.createDialog(type, null, additionalContent ?: body)

/** The formatted amount as the `{{balance}}` argument of a string. */
fun formatAmount(amount: String): NamedArgument = NamedArgument("balance", amount)
