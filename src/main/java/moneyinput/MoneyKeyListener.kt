package moneyinput

import android.view.KeyEvent
import android.view.View
import com.elnono.tenants.tenantname.ui.customViews.MoneyEditText
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The delete key of a money field drops the last digit of the amount in hundredths (12.34 becomes
 * 1.23), whatever character stands before the caret (a currency sign may follow the digits); other
 * keys go on to the field.
 */
class MoneyKeyListener(private val editText: MoneyEditText) : View.OnKeyListener {

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_DEL || event == null) {
            return false
        }
        if (event.action == KeyEvent.ACTION_DOWN) {
            val cents = BigDecimal.valueOf(editText.getMoneyAmount()).movePointRight(2).setScale(0, RoundingMode.DOWN)
            val shorter = cents.divide(BigDecimal.TEN, 0, RoundingMode.DOWN)
            editText.setMoneyAmount(shorter.movePointLeft(2).toDouble())
            editText.setSelection(editText.text?.length ?: 0)
        }
        return true
    }
}
