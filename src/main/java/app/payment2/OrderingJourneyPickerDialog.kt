/*
 * Full-screen picker offering two ordering journeys. setupViews applies insets and gives each
 * button a JourneyPickerClickListener with its own variant: 0 for the first button and 1 for the
 * second. Callers read the outcome from selectionSubject, which returns the same object as
 * completionSubject, and closing the dialog completes it.
 */
package app.payment2

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import com.elnono.tenants.tenantname.databinding.DialogOrderingJourneyPickerBinding
import io.reactivex.subjects.f_2

class OrderingJourneyPickerDialog : HiltViewBindingFragmentC<DialogOrderingJourneyPickerBinding>() {

    private val tag = "OrderingJourneyPickerDialog"
    val completionSubject = f_2()

    /** The journey picked (success) or none (completion), as the screens that open the picker read it. */
    val selectionSubject: f_2
        get() = completionSubject

    override val bindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, DialogOrderingJourneyPickerBinding>
        get() = OrderingJourneyPickerBindingInflater

    override fun fragmentTag() = tag

    override fun setupViews() {
        binding.apply {
            insets().applyTopInset(titleTv)
            insets().applySideInsets(ottBtn)
            insets().applySideInsets(preOrderBtn)

            ottBtn.setOnClickListener(JourneyPickerClickListener(this@OrderingJourneyPickerDialog, 0))
            preOrderBtn.setOnClickListener(JourneyPickerClickListener(this@OrderingJourneyPickerDialog, 1))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Completes only when d() returns false. onCancel runs the same guard, as a DialogFragment
        // can receive both callbacks for one close.
        if (!completionSubject.d())
            completionSubject.onComplete()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (!completionSubject.d())
            completionSubject.onComplete()
    }
}
