/*
 * A text field for a single money amount. The field keeps the amount as a Double and shows it
 * formatted in the default locale's currency format with two decimal places. setMoneyAmount is the
 * only path that changes the amount and the text, and it notifies moneyChangeListener. Keys, text
 * edits and the editor action are handed to MoneyKeyListener, MoneyTextWatcher and
 * EditorActionListener, each built with this view in init.
 */
package com.elnono.tenants.tenantname.ui.customViews

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import com.google.android.material.textfield.TextInputEditText
import com.gourmetburgerkitchen.app.R
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import app.rx2.EditorActionListener
import moneyinput.MoneyKeyListener
import moneyinput.MoneyTextWatcher

class MoneyEditText(context: Context, attrs: AttributeSet?) : TextInputEditText(context, attrs) {

    /**
     * The JvmName on the setter keeps it from having the same JVM signature as the explicit
     * setMoneyChangeListener below. The same applies to the moneyAmount accessors and
     * getMoneyAmount/setMoneyAmount.
     */
    @set:JvmName("assignMoneyChangeListener")
    var moneyChangeListener: ((Double) -> Unit)? = null
    /**
     * Assigned in init before the styled attributes are read, because setCurrencyFromCode writes
     * to it. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var currencyFormatter: NumberFormat
    private var amount: Double? = null

    @set:JvmName("assignOnDoneClickCallback")
    var onDoneClickCallback: (() -> Unit)? = null

    /** The amount (0.0 until one is set); setting it clamps, stores and shows it as setMoneyAmount does. */
    @get:JvmName("moneyAmountValue")
    @set:JvmName("moneyAmountValue")
    var moneyAmount: Double
        get() = getMoneyAmount()
        set(value) = setMoneyAmount(value)

    /** Called with the amount whenever it changes; null removes the listener. */
    fun setMoneyChangeListener(listener: ((Double) -> Unit)?) {
        moneyChangeListener = listener
    }

    /** Run when the keyboard's done action is pressed. */
    fun setOnDoneClickCallback(callback: () -> Unit) {
        onDoneClickCallback = callback
    }

    /** Focuses the field and opens the soft keyboard on it. */
    fun focusAndShowKeyboard() {
        requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // post runs showSoftInput on a later pass of the UI thread's queue, after the focus
        // request has been handled.
        post { imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT) }
    }

    init {
        val moneyKeyListener = MoneyKeyListener(this)
        val editorActionListener = EditorActionListener(this)
        val moneyTextWatcher = MoneyTextWatcher(this)

        isCursorVisible = false
        setTextIsSelectable(false)
        setSelectAllOnFocus(false)
        isLongClickable = false
        // With the fraction digits fixed at two, 5.0 is shown with ".00" and 3.456 is rounded to
        // two places.
        currencyFormatter = NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
            minimumFractionDigits = 2
            maximumFractionDigits = 2
        }

        attrs?.let { safeAttrs ->
            context.obtainStyledAttributes(safeAttrs, R.styleable.MoneyEditText)?.apply {
                if (hasValue(R.styleable.MoneyEditText_currency)) {
                    // Currency.getInstance throws IllegalArgumentException if the attribute holds
                    // a code that is not ISO 4217.
                    setCurrencyFromCode(getString(R.styleable.MoneyEditText_currency)!!)
                }
            }?.recycle()
        }

        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        isSingleLine = true
        maxLines = 1
        this.setOnKeyListener(moneyKeyListener)
        this.addTextChangedListener(moneyTextWatcher)
        this.setOnEditorActionListener(editorActionListener)
    }

    /**
     * Null until setMoneyAmount first runs, and 0.0 is reported until then.
     */
    fun getMoneyAmount(): Double = amount ?: DEFAULT_VALUE.toDouble()

    fun setCurrency(currency: Currency) {
        currencyFormatter.currency = currency
    }

    fun setCurrencyFromCode(currencyCode: String) {
        this.currencyFormatter.currency = Currency.getInstance(currencyCode)
    }

    fun setMoneyAmount(moneyAmount: Double?) {
        // Amounts are clamped to the range the field accepts
        val moneyAmountNonNull: Double = moneyAmount?.coerceIn(DEFAULT_VALUE.toDouble(), 9999.99) ?: DEFAULT_VALUE.toDouble()
        // The listener fires only when the clamped value differs from the stored one, while the
        // text is reset on every call. For example, setMoneyAmount(12000.0) stores 9999.99. A
        // later call with null stores 0.0.
        if (this.amount != moneyAmountNonNull) {
            this.amount = moneyAmountNonNull
            moneyChangeListener?.invoke(moneyAmountNonNull)
        }
        (currencyFormatter.format(moneyAmountNonNull)).also { setText(it) }
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

}
