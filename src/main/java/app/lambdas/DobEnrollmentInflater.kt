package app.lambdas

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.PepperButton
import app.checkout4.DialogDobEnrollmentBinding
import includes.IncludedLayoutBinding

// Inflates dialog_dob_enrollment and binds its required child views
val DobEnrollmentInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogDobEnrollmentBinding =
    { inflater, parent, attachToParent ->
        val rootView =
            inflater.inflate(R.layout.dialog_dob_enrollment, parent, false)
        if (attachToParent) parent!!.addView(rootView)

        val datePickerInc = ViewBindings.findChildViewById<View>(rootView, R.id.datePickerInc)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.datePickerInc)
            )

        val datePicker = IncludedLayoutBinding.bind(datePickerInc)
        val submitBtn = ViewBindings.findChildViewById<PepperButton>(rootView, R.id.submitBtn)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.submitBtn)
            )

        DialogDobEnrollmentBinding(rootView as LinearLayout, datePicker, submitBtn)
    }
