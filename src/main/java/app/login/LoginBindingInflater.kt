/*
 * Builds the login screen's view binding. It inflates the login layout, attaches it to the parent
 * if asked, then looks up each required child view by id and passes them with the root to
 * FragmentLoginBinding. The object itself implements the three-argument function type, so
 * LoginFragment.createBinding can return it directly. If any child is missing, construction stops
 * with a NullPointerException that names the id, so no binding is ever built with an absent view.
 */
package app.login

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.checkout4.FragmentLoginBinding
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout

object LoginBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoginBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentLoginBinding {
        // Inflating with attachToRoot false makes inflate return the layout root rather than the
        // parent, which the cast and the lookups below need. Attaching is done by hand on the next
        // line instead.
        val view = inflater.inflate(R.layout.fragment_login, parent, false)
        // When attachToParent is true and parent is null, the !! throws a NullPointerException.
        if (attachToParent) parent!!.addView(view)
        // The layout root must be a LinearLayout or this cast throws ClassCastException. Inside
        // the block, it and view are the same object.
        return (view as LinearLayout).let {
            val credentialId = R.id.credential
            val credential = ViewBindings.findChildViewById<PepperEditText>(view, credentialId)
                ?: fail(view, credentialId)
            val credentialLayoutId = R.id.credentialLayout
            val credentialLayout = ViewBindings.findChildViewById<PepperTextInputLayout>(view, credentialLayoutId)
                ?: fail(view, credentialLayoutId)
            val forgotPasswordId = R.id.forgotPassword
            val forgotPassword = ViewBindings.findChildViewById<DefaultFontTextView>(view, forgotPasswordId)
                ?: fail(view, forgotPasswordId)
            val passwordId = R.id.password
            val password = ViewBindings.findChildViewById<PepperEditText>(view, passwordId)
                ?: fail(view, passwordId)
            val passwordLayoutId = R.id.passwordLayout
            val passwordLayout = ViewBindings.findChildViewById<PepperTextInputLayout>(view, passwordLayoutId)
                ?: fail(view, passwordLayoutId)
            val signInId = R.id.signIn
            // The constructor is positional, so this argument order must match
            // FragmentLoginBinding's parameter order exactly.
            FragmentLoginBinding(
                it,
                forgotPassword,
                ViewBindings.findChildViewById<PepperButton>(view, signInId) ?: fail(view, signInId),
                credential,
                password,
                credentialLayout,
                passwordLayout
            )
        }
    }

    /**
     * Declared as returning Nothing so it can sit on the right of each elvis. getResourceName
     * reports the id in package:type/entry form, and it throws Resources.NotFoundException for an
     * id the resources do not know.
     */
    private fun fail(view: View, id: Int): Nothing {
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
