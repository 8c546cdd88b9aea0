package pricing

/** The formatted price as a label shows it: kept on one line. */
fun String.toPriceText(): String = replace(' ', '\u00A0')
