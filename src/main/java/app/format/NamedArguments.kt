package app.format

import args.NamedArgument

/** The {{count}} argument of a localized text. */
fun countArgument(count: String): NamedArgument = NamedArgument("count", count)

/** The {{displayName}} argument of a localized text (the app's display name). */
fun displayNameArgument(displayName: String?): NamedArgument = NamedArgument("displayName", displayName ?: "")
