/*
 * Inflates the Google sign-up form, attaches it to the parent if asked, then looks up each
 * required child in a fixed order and binds the two included layouts as they are found. When every
 * view is present it returns a GoogleSignUpFormBinding. The first missing view ends the search,
 * and its resource name is reported in a NullPointerException.
 */
package app.signup.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.checkout4.GoogleSignUpFormBinding
import com.gourmetburgerkitchen.app.R
import com.google.android.material.card.MaterialCardView
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout
import kotlin.Function3
import androidx.viewbinding.ViewBindings
import ui.binding.IncludedLayoutBinding

object GoogleSignUpFormInflater : Function3<LayoutInflater, ViewGroup?, Boolean, GoogleSignUpFormBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): GoogleSignUpFormBinding {
        // With attachToRoot false, inflate returns the layout's own root rather than the parent.
        // Attaching is done by hand below, so the later cast to ConstraintLayout also holds when
        // p3 is true.
        val view = p1.inflate(R.layout.fragment_google_sign_up_form, p2, false)
        if (p3) {
            // A null p2 with p3 true throws here before any lookup.
            p2!!.addView(view)
        }
        // Id of the view being looked up, reported if it is missing
        var id = R.id.datePickerContainer
        val datePickerContainer = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.datePickerContainer)
        if (datePickerContainer != null) {
            // id advances only after the previous view is found. If gdprContainer is missing, id
            // still holds R.id.gdprContainer when the nesting falls through to the throw.
            id = R.id.datePickerInc
            val datePickerInc = ViewBindings.findChildViewById<View>(view, R.id.datePickerInc)
            if (datePickerInc != null) {
                // The birthday layout is bound as soon as its root is found, so a later missing
                // view throws after this binding work has already been done.
                val datePickerBinding = IncludedLayoutBinding.bindBirthdayLayout(datePickerInc)
                id = R.id.gdprContainer
                val gdprContainer = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.gdprContainer)
                if (gdprContainer != null) {
                    id = R.id.incGdprLayout
                    val incGdprLayout = ViewBindings.findChildViewById<View>(view, R.id.incGdprLayout)
                    if (incGdprLayout != null) {
                        val gdprBinding = IncludedLayoutBinding.bindGdprLayout(incGdprLayout)
                        id = R.id.referralContainer
                        val referralContainer = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.referralContainer)
                        if (referralContainer != null) {
                            id = R.id.referralEt
                            val referralEt = ViewBindings.findChildViewById<PepperEditText>(view, R.id.referralEt)
                            if (referralEt != null) {
                                id = R.id.referralEtLay
                                val referralEtLay = ViewBindings.findChildViewById<PepperTextInputLayout>(view, R.id.referralEtLay)
                                if (referralEtLay != null) {
                                    id = R.id.referralTitleTv
                                    val referralTitleTv = ViewBindings.findChildViewById<DefaultFontTextView>(view, R.id.referralTitleTv)
                                    if (referralTitleTv != null) {
                                        id = R.id.submitBtn
                                        val submitBtn = ViewBindings.findChildViewById<PepperButton>(view, R.id.submitBtn)
                                        if (submitBtn != null) {
                                            id = R.id.submitHelper
                                            val submitHelper = ViewBindings.findChildViewById<View>(view, R.id.submitHelper)
                                            if (submitHelper != null) {
                                                // Reached only when all ten lookups succeed. The
                                                // root is cast to ConstraintLayout, so a layout with
                                                // another root type fails here with
                                                // ClassCastException.
                                                return GoogleSignUpFormBinding(view as ConstraintLayout, datePickerContainer, datePickerBinding, gdprContainer, gdprBinding, referralContainer,
                                                        referralEt, referralEtLay, referralTitleTv, submitBtn, submitHelper)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the package:type/name form of the missing id, which makes the
        // message identify the exact view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
