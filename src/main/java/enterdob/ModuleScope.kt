package enterdob

import android.widget.DatePicker

/** Re-checks the date-of-birth screen's submit button whenever the picked date changes. */
class ModuleScope(private val fragment: EnterDobFragment) : DatePicker.OnDateChangedListener {
    override fun onDateChanged(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        fragment.updateSubmitState()
    }
}
