package format

import java.text.NumberFormat

/** [value] as the screens show a count: digits grouped for the default locale (e.g. 1,250). */
fun priceText(value: Int): String = NumberFormat.getIntegerInstance().format(value.toLong())
