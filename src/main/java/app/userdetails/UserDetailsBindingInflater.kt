/*
 * Inflates the user details layout and binds its required child views into a
 * FragmentUserDetailsBinding. It is used as a three-argument function taking the inflater, an
 * optional parent and an attach flag. After inflation, each child is looked up by id; the first
 * missing one aborts with a NullPointerException naming that id. Only when every lookup succeeds
 * is the binding built from the root and the views found.
 */
package app.userdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings as BindingViews
import app.checkout4.FragmentUserDetailsBinding
import com.gourmetburgerkitchen.app.R
import com.google.android.material.textfield.TextInputEditText
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout

/**
 * Implementing Function3 lets this object be passed wherever a binding factory of that shape is
 * expected.
 */
object UserDetailsBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentUserDetailsBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentUserDetailsBinding {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // the parent, while a non-null parent still supplies layout params; attaching is done by
        // hand below.
        val root = inflater.inflate(
            R.layout.fragment_user_details,
            parent,
            false
        )
        if (attachToParent) {
            // The flag must only be true with a non-null parent; otherwise the !! throws before
            // any view is looked up.
            parent!!.addView(root)
        }
        // findChildViewById searches root's descendants for the id; a view found with a different
        // type fails the cast with ClassCastException rather than reaching the null check.
        val addSecondaryCredentialBtn = BindingViews.findChildViewById(root, R.id.addSecondaryCredentialBtn) as PepperButton?
        if (addSecondaryCredentialBtn == null) {
            // getResourceName yields the full resource name of the id, so the message identifies
            // the missing view. Checks run in the order written, so if several views are missing,
            // only the first is reported.
            val missingId = root.resources.getResourceName(R.id.addSecondaryCredentialBtn)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val birthdayEt = BindingViews.findChildViewById(root, R.id.birthdayEt) as PepperEditText?
        if (birthdayEt == null) {
            val missingId = root.resources.getResourceName(R.id.birthdayEt)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val birthdayEtLay = BindingViews.findChildViewById(root, R.id.birthdayEtLay) as PepperTextInputLayout?
        if (birthdayEtLay == null) {
            val missingId = root.resources.getResourceName(R.id.birthdayEtLay)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val deleteAccountBtn = BindingViews.findChildViewById(root, R.id.deleteAccountBtn) as DefaultFontTextView?
        if (deleteAccountBtn == null) {
            val missingId = root.resources.getResourceName(R.id.deleteAccountBtn)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val externalMemberNumberEt = BindingViews.findChildViewById(root, R.id.externalMemberNumberEt) as TextInputEditText?
        if (externalMemberNumberEt == null) {
            val missingId = root.resources.getResourceName(R.id.externalMemberNumberEt)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val externalMemberNumberEtLay = BindingViews.findChildViewById(root, R.id.externalMemberNumberEtLay) as PepperTextInputLayout?
        if (externalMemberNumberEtLay == null) {
            val missingId = root.resources.getResourceName(R.id.externalMemberNumberEtLay)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val firstNameEt = BindingViews.findChildViewById(root, R.id.firstNameEt) as PepperEditText?
        if (firstNameEt == null) {
            val missingId = root.resources.getResourceName(R.id.firstNameEt)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val firstNameEtLay = BindingViews.findChildViewById(root, R.id.firstNameEtLay) as PepperTextInputLayout?
        if (firstNameEtLay == null) {
            val missingId = root.resources.getResourceName(R.id.firstNameEtLay)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val lastNameEt = BindingViews.findChildViewById(root, R.id.lastNameEt) as PepperEditText?
        if (lastNameEt == null) {
            val missingId = root.resources.getResourceName(R.id.lastNameEt)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val lastNameEtLay = BindingViews.findChildViewById(root, R.id.lastNameEtLay) as PepperTextInputLayout?
        if (lastNameEtLay == null) {
            val missingId = root.resources.getResourceName(R.id.lastNameEtLay)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val submit = BindingViews.findChildViewById(root, R.id.submit) as PepperButton?
        if (submit == null) {
            val missingId = root.resources.getResourceName(R.id.submit)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        // Arguments are positional and must follow the binding constructor's parameter order; the
        // cast fails if the layout's root is not a CoordinatorLayout.
        return FragmentUserDetailsBinding(
            root as CoordinatorLayout,
            addSecondaryCredentialBtn,
            birthdayEt,
            birthdayEtLay,
            deleteAccountBtn,
            externalMemberNumberEt,
            externalMemberNumberEtLay,
            firstNameEt,
            firstNameEtLay,
            lastNameEt,
            lastNameEtLay,
            submit
        )
    }
}
