package app.format

import args.NamedArgument

/** This quantity as the {{quantity}} argument of a localized text. */
fun Int.toQuantityArgument(): NamedArgument = NamedArgument("quantity", toString())

/** This formatted price as the {{price}} argument of a localized text. */
fun String.toPriceArgument(): NamedArgument = NamedArgument("price", this)

/** This formatted price as the {{price}} argument of a localized text. */
fun String.getFormattedPrice(): NamedArgument = NamedArgument("price", this)
