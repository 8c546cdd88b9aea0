/*
 * Inflates the activation layout and builds its FragmentActivationBinding by finding each required
 * child by id. Inflation never attaches the view itself; the root is added to the parent only when
 * asked, so it is attached at most once. A missing child throws NullPointerException naming the
 * missing resource, and a child of an unexpected type fails at its cast.
 */
package app.activation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.checkout4.FragmentActivationBinding
import androidx.viewbinding.ViewBindings as ViewLookup
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout

object ActivationInflater {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentActivationBinding {
        val v = inflater.inflate(R.layout.fragment_activation, parent, false)
        // Passing true with a null parent throws NullPointerException here.
        if (attachToParent) parent!!.addView(v)
        val view: View = ViewLookup.findChildViewById<View>(v, R.id.activationCode) ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.activationCode))
        val activationCode = view as PepperEditText
        val view2: View = ViewLookup.findChildViewById<View>(v, R.id.activationCodeLayout) ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.activationCodeLayout))
        val activationCodeLayout = view2 as PepperTextInputLayout
        val view3: View = ViewLookup.findChildViewById<View>(v, R.id.authDescription) ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.authDescription))
        val authDescription = view3 as DefaultFontTextView
        // The root must be a LinearLayout. It fills both of the first two constructor arguments
        // below.
        val rootLinearLayout = v as LinearLayout
        val view5: View = ViewLookup.findChildViewById<View>(v, R.id.continueButton) ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.continueButton))
        val continueButton = view5 as PepperButton
        // Arguments must follow the binding constructor's order: root, root layout, description,
        // button, code field, code layout.
        return FragmentActivationBinding(rootLinearLayout, rootLinearLayout, authDescription, continueButton, activationCode, activationCodeLayout)
    }
}
