package app.pricing

import java.math.BigDecimal
import java.math.RoundingMode

/** The amount rounded to whole cents, halves away from zero. */
fun Double.roundPrice(): Double =
    BigDecimal.valueOf(this).setScale(2, RoundingMode.HALF_UP).toDouble()
