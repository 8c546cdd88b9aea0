package moneyinput

import android.text.Editable
import android.text.TextWatcher
import com.elnono.tenants.tenantname.ui.customViews.MoneyEditText
import java.math.BigDecimal

/**
 * Reads what was typed into a money field as cents, like a till: the digits of the text, in order,
 * are the amount in hundredths ("£12.345" after typing 5 is 123.45), and the field is set to that
 * amount, formatted again, with the caret at the end.
 */
class MoneyTextWatcher(private val editText: MoneyEditText) : TextWatcher {

    /** Set while the field's own reformatting changes the text. */
    private var updating = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (updating) {
            return
        }
        updating = true
        try {
            val digits = s?.filter { it.isDigit() }?.toString().orEmpty()
            val amount = if (digits.isEmpty()) 0.0 else BigDecimal(digits).movePointLeft(2).toDouble()
            editText.setMoneyAmount(amount)
            editText.setSelection(editText.text?.length ?: 0)
        } finally {
            updating = false
        }
    }
}
