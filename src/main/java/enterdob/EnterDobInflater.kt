/*
 * Inflates the date-of-birth layout into an EnterDobBinding. It looks up the picker, two text
 * views and the submit button in turn, and throws a NullPointerException naming the first one that
 * is absent.
 */
package enterdob

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.LinearLayout
import app.checkout4.EnterDobBinding
import androidx.viewbinding.ViewBindings
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton

object EnterDobInflater : (LayoutInflater, ViewGroup?, Boolean) -> EnterDobBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): EnterDobBinding {
        // The view is inflated detached and added to parent by hand when attachToParent is true,
        // so parent must then be non-null.
        val view = inflater.inflate(R.layout.fragment_enter_dob, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        // The root must be a LinearLayout. The cast runs before any lookup, so a different root
        // fails with a ClassCastException rather than the missing-view error.
        val root = view as LinearLayout
        // Tracks the id of the view being looked up, for the error message below
        var missingId = R.id.datePicker
        val datePicker = ViewBindings.findChildViewById(view, R.id.datePicker) as DatePicker?
        if (datePicker != null) {
            missingId = R.id.datePickerBody
            val datePickerBody = ViewBindings.findChildViewById(view, R.id.datePickerBody) as DefaultFontTextView?
            if (datePickerBody != null) {
                missingId = R.id.datePickerTitle
                val datePickerTitle = ViewBindings.findChildViewById(view, R.id.datePickerTitle) as DefaultFontTextView?
                if (datePickerTitle != null) {
                    missingId = R.id.submit
                    val submit = ViewBindings.findChildViewById(view, R.id.submit) as PepperButton?
                    if (submit != null) {
                        return EnterDobBinding(root, datePicker, datePickerBody, datePickerTitle, submit)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
