package app.money

import java.text.NumberFormat
import java.util.Currency

/** Formats whole amounts of money in a currency. */
object MoneyFormatter {
    @JvmStatic
    fun format(currency: Currency, amount: Int): CharSequence {
        val format = NumberFormat.getCurrencyInstance()
        format.currency = currency
        return format.format(amount.toLong())
    }
}
