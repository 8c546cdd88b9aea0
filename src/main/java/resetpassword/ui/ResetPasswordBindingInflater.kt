/*
 * Inflates the reset-password layout and collects its views into a FragmentResetPasswordBinding,
 * acting as a three-argument function reference to FragmentResetPasswordBinding.inflate. The
 * inflated view is attached to the parent only when the boolean argument is true. Each required
 * view is then looked up in turn, and the first one missing aborts the call with an exception
 * naming its resource.
 */
package resetpassword.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.viewbinding.ViewBindings as ViewFinder
import app.databinding.FragmentResetPasswordBinding
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout
import app.reflect.FunctionReferenceImpl

/**
 * The arity 3 and the inflate signature describe this function reference. The singleton is what
 * ResetPasswordFragment.createBinding hands to its base class.
 */
object ResetPasswordBindingInflater : FunctionReferenceImpl(
    3,
    FragmentResetPasswordBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/elnono/tenants/tenantname/databinding/FragmentResetPasswordBinding;",
    0
), Function3<LayoutInflater, ViewGroup?, Boolean, FragmentResetPasswordBinding> {

    override fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean): FragmentResetPasswordBinding {
        // Inflation never attaches directly; the view is added by hand only when p2 is true. In
        // that case p1 must be non-null, or the !! throws.
        val root = p0.inflate(R.layout.fragment_reset_password, p1, false)
        if (p2) { p1!!.addView(root) }

        // views are looked up in order; the first missing one is reported
        var id = R.id.bodyTv
        val bodyTv = ViewFinder.findChildViewById(root, R.id.bodyTv) as DefaultFontTextView?
        if (bodyTv != null) {
            id = R.id.confirmationCode
            val confirmationCode = ViewFinder.findChildViewById(root, R.id.confirmationCode) as PepperEditText?
            if (confirmationCode != null) {
                id = R.id.confirmationCodeLayout
                val confirmationCodeLayout = ViewFinder.findChildViewById(root, R.id.confirmationCodeLayout) as PepperTextInputLayout?
                if (confirmationCodeLayout != null) {
                    // The root itself is cast to ScrollView. A layout with a different root type
                    // throws ClassCastException here instead of the missing-view error.
                    val scrollView = root as ScrollView
                    id = R.id.password
                    val password = ViewFinder.findChildViewById(root, R.id.password) as PepperEditText?
                    if (password != null) {
                        id = R.id.passwordLayout
                        val passwordLayout = ViewFinder.findChildViewById(root, R.id.passwordLayout) as PepperTextInputLayout?
                        if (passwordLayout != null) {
                            id = R.id.submit
                            val submit = ViewFinder.findChildViewById(root, R.id.submit) as PepperButton?
                            if (submit != null) {
                                return FragmentResetPasswordBinding(
                                    scrollView,
                                    bodyTv,
                                    confirmationCode,
                                    confirmationCodeLayout,
                                    password,
                                    passwordLayout,
                                    submit
                                )
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last lookup tried, so the message names the first missing view. For
        // example, if bodyTv, confirmationCode and confirmationCodeLayout were found but password
        // was not, the message names password.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
