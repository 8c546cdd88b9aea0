package app.text

import args.NamedArgument

/** This count as the {{quantity}} argument of a localized text. */
fun Int.toCountArgument(): NamedArgument = NamedArgument("quantity", toString())

/** This text as the {{price}} argument of a localized text. */
fun String.toTextArgument(): NamedArgument = NamedArgument("price", this)
