package numbers

import app.format.PriceFormatUtils
import args.NamedArgument

/** The count of a quantity text ({{count}}), e.g. the number of options a modifier needs. */
fun Int.formatCount(): NamedArgument = PriceFormatUtils.formatCount(this)
