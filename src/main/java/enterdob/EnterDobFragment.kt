/*
 * Asks for a date of birth. setupViews styles the screen and opens the date picker 18 years before
 * today, with today as the latest date that can be chosen. The submit button is enabled only when
 * the presenter accepts the picked date.
 */
package enterdob

import app.checkin2.EventTracker
import app.checkout3.MultiplexLambda
import app.checkout4.EnterDobBinding
import app.sheet.ActionDetailsHost
import com.google.android.material.datepicker.p_2
import java.util.Calendar

class EnterDobFragment : BaseFragment<Any, ScopeHolder, EnterDobBinding>(),
    ActionDetailsHost {

    override val bindingInflater = EnterDobInflater
    override val screenHandler: ActionDetailsHost = this
    override val screenName: String = "EnterDOBFragment"

    override val screenTitle: String by lazy {
        MultiplexLambda(12, this).invoke() as String
    }

    private val dateListener = ModuleScope(this)

    override fun setupViews() {
        with(binding) {
            datePickerBody.setTextColor(uiDecorator.config.primaryTextColor)
            datePickerTitle.setTextColor(uiDecorator.config.primaryTextColor)
            uiDecorator.styleButton(submit)
            submit.setOnClickListener(p_2(5, this@EnterDobFragment))

            val c = Calendar.getInstance()

            // Preselect the date 18 years back from today
            val yearsCount = c.get(Calendar.YEAR) - 18

            datePicker.init(
                yearsCount,
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH),
                dateListener
            )

            // c is only read above, so the upper bound is the current moment and future dates
            // cannot be picked.
            datePicker.maxDate = c.timeInMillis
            updateSubmitState()
            EventTracker.logEvent("PreLogin_DOB_Started")
        }
    }

    fun updateSubmitState() {
        // DatePicker months are zero-based, as are Calendar months, so isValidDate receives 0 for
        // January.
        binding.submit.isEnabled = presenter.isValidDate(binding.datePicker.dayOfMonth, binding.datePicker.month, binding.datePicker.year)
    }
}
