/*
 * Shows a sign-up dialog that asks for a birth date. It styles the included picker views and the
 * submit button. Tapping the input opens a picker, and the submit button calls the presenter's
 * submitDobEnrollment. Two coroutines watch the presenter while the view is at least STARTED: a
 * Date in validationState fills the field and clears its error, and a null in validationTrigger
 * sets the invalid-date error.
 */
package app.lambdas

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout
import app.checkout4.DialogDobEnrollmentBinding
import app.sheet.ActionDetailsHost
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.launch

class DobEnrollmentDialog :
    BaseSignUpFragment<SignUpContract, SignUpViewModel, DialogDobEnrollmentBinding>(),
    SignUpContract {

    /**
     * Returns the dialog itself, so this fragment serves as its own contract.
     */
    override val viewModel : SignUpContract
        get() = this

    override val screenName = "DOBEnrollmentDialog"

    /** The tag the dialog is shown under. */
    fun dialogTag(): String = screenName

    val screenTag: String
        get() = screenName

    companion object {
        @JvmField
        val DEFAULT_FLAGS = 0
    }

    override fun createBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogDobEnrollmentBinding = DobEnrollmentInflater

    override fun initViews() {
        isCancelable = false

        binding.apply {

            // These casts expect the included layout's views to be these custom types; any other
            // view type throws ClassCastException.
            uiDecorator.applyHeaderStyle(datePicker.titleText as DefaultFontTextView)
            uiDecorator.applyBodyStyle(datePicker.messageText as DefaultFontTextView)
            uiDecorator.applyLabelStyle(datePicker.dobInputLayout as PepperTextInputLayout)
            uiDecorator.applyInputStyle(datePicker.dobInput as PepperEditText)
            uiDecorator.applyButtonStyle(submitBtn)

            (datePicker.messageText as DefaultFontTextView).setText(R.string.dob_enrollment_message)
            (datePicker.dobInput as PepperEditText).setOnClickListener {
                // Opens the birthday picker; the chosen day comes back as the date state.
                FormClickListener(this@DobEnrollmentDialog, 0).onClick(it)
            }

            submitBtn.setOnClickListener {
                // submitDobEnrollment reads the first validationTrigger value and only sends the
                // date when that value is true.
                presenter.submitDobEnrollment()
            }

            lifecycleScope.launch {
                // repeatOnLifecycle stops collecting when the view drops below STARTED and starts
                // again when it returns, so a stopped view gets no updates.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    presenter.validationState.collect {
                        // Any value that is not a Date is ignored, so the field keeps its last
                        // text.
                        if(it is Date){
                            // The picker's day is a UTC midnight, so the field shows its day in UTC.
                            (datePicker.dobInput as PepperEditText).setText(DateFormat.format("dd MMMM yyyy", Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { time = it }))
                            (datePicker.dobInputLayout as PepperTextInputLayout).error = null
                        }
                    }
                }
            }

            lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    presenter.validationTrigger.collect {
                        // Only null sets the error. A missing date arrives as false and shows no
                        // error.
                        if(it == null){
                            (datePicker.dobInputLayout as PepperTextInputLayout).error = getString(R.string.invalid_date)
                        }
                    }
                }
            }
        }
    }
}
