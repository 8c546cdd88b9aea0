package app.messaging

/**
 * Appends [value] and [suffix] to [builder] and returns the text; used by toString methods.
 */
fun appendWithSuffix(builder: StringBuilder, value: Any?, suffix: String): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun appendAndBuild(builder: StringBuilder, value: Any?, suffix: String): String =
    appendWithSuffix(builder, value, suffix)

/**
 * Linear interpolation: the share [fraction] of the way from [start] to [end], added to [base].
 */
fun interpolate(end: Float, start: Float, fraction: Float, base: Float): Float =
    (end - start) * fraction + base

/** The pre-order start payload's name for [appendWithSuffix]. */
fun appendSuffix(builder: StringBuilder, value: Any?, suffix: String): String = appendWithSuffix(builder, value, suffix)
