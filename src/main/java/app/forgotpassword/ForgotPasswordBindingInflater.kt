/*
 * Builds a ForgotPasswordBinding from the forgot-password layout, in the shape of a view-binding
 * inflate function. The view is always inflated detached and is added to the parent only when the
 * third argument is true. Each required child is then fetched by id and cast. A missing child
 * fails with a NullPointerException naming its resource.
 */
package app.forgotpassword

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import app.checkout4.ForgotPasswordBinding
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout

object ForgotPasswordBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ForgotPasswordBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): ForgotPasswordBinding {
        val view = p1.inflate(R.layout.fragment_forgot_password, p2, false)
        if (p3) {
            // The parent must not be null when attaching is requested, or the !! throws.
            p2!!.addView(view)
        }
        val bodyTv = hi.d_2.h(view, R.id.bodyTv) as DefaultFontTextView? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.bodyTv)))
        val btnSend = hi.d_2.h(view, R.id.btnSend) as PepperButton? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btnSend)))
        // The layout root must be a LinearLayout, otherwise this cast throws.
        val rootView = view as LinearLayout
        val credential = hi.d_2.h(view, R.id.credential) as PepperEditText? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.credential)))
        val credentialLayout = hi.d_2.h(view, R.id.credentialLayout) as PepperTextInputLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.credentialLayout)))
        return ForgotPasswordBinding(rootView, bodyTv, btnSend, credential, credentialLayout)
    }
}
