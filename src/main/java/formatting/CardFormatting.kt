package formatting

/** The card's last four digits as shown after the starred part of its number; none gives "". */
fun String?.formatLast4(): String = this?.trim()?.takeLast(4).orEmpty()
