package app.text

import args.NamedArgument

/** [count] as the {{count}} argument of a localized plural text. */
fun formatPluralCount(count: Int): NamedArgument = NamedArgument("count", count.toString())

/** [price] as the {{price}} argument of a localized plural text. */
fun formatPluralText(price: String): NamedArgument = NamedArgument("price", price)

/** [price] as the {{price}} argument of a localized text. */
fun formatPlural(price: String): NamedArgument = NamedArgument("price", price)
