/*
 * Builds a FragmentSignUpBinding for fragment_sign_up. It inflates the layout, attaches it to the
 * given parent only on request, and then looks up sixteen child views by id in a fixed order. It
 * passes them, together with the root and a nested binding for the included incGdprLayout, to the
 * binding constructor. Lookup stops at the first absent id and throws a NullPointerException
 * naming that id, so a returned binding holds every view.
 */
package app.signup2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.checkout4.FragmentSignUpBinding
import ui.binding.IncludedLayoutBinding
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout

/**
 * A stateless singleton whose function type (inflater, parent, attach flag) matches the arguments
 * of LayoutInflater.inflate, so it can be passed wherever a binding factory of that shape is
 * expected.
 */
internal object SignUpBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignUpBinding {

    /**
     * p1 does the inflating, p2 is the optional parent used for layout params, and p3 decides
     * whether the root is added to p2. When p3 is true, p2 must be non-null or the !! below throws
     * NullPointerException before any view is looked up.
     */
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): FragmentSignUpBinding {

        // Inflating with attachToRoot false returns the inflated root itself rather than the
        // parent, while still using p2 to build layout params. Attaching is then done by hand, so
        // rootView is the same reference in both cases.
        val rootView: View = p1.inflate(R.layout.fragment_sign_up, p2, false)
        if (p3) {
            p2!!.addView(rootView)
        }
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException; it
        // becomes the binding's root.
        val layout = rootView as ConstraintLayout

        // Each id is kept in its own local so that the matching failure branch further down can
        // name it through getResourceName.
        val i1 = R.id.contentScroll
        // findChildViewById returns null instead of throwing when nothing with the id is found,
        // and that null is what drives each check below.
        val contentScroll = ViewBindings.findChildViewById<ScrollView>(rootView, i1)
        // Each lookup nests inside the previous one's success, so this order is also the order in
        // which absent views are reported. For example, a layout missing both contentScroll and
        // submitHelper fails on contentScroll.
        if (contentScroll != null) {

            val i2 = R.id.credentialEt
            val credentialEt = ViewBindings.findChildViewById<PepperEditText>(rootView, i2)
            if (credentialEt != null) {

                val i3 = R.id.credentialEtLayout
                val credentialEtLayout = ViewBindings.findChildViewById<PepperTextInputLayout>(rootView, i3)
                if (credentialEtLayout != null) {

                    val i4 = R.id.firstNameEt
                    val firstNameEt = ViewBindings.findChildViewById<PepperEditText>(rootView, i4)
                    if (firstNameEt != null) {

                        val i5 = R.id.firstNameEtLayout
                        val firstNameEtLayout = ViewBindings.findChildViewById<PepperTextInputLayout>(rootView, i5)
                        if (firstNameEtLayout != null) {

                            val i6 = R.id.incGdprLayout
                            // Only the root of the included layout is fetched here; its own
                            // children are resolved by the nested binding.
                            val incGdprLayout = ViewBindings.findChildViewById<View>(rootView, i6)
                            if (incGdprLayout != null) {
                                // bindGdprLayout wraps the included root in its own binding. The
                                // fragment binding stores that nested binding rather than the
                                // View, and the click handler reaches it as
                                // incGdprLayout.tertiaryView.
                                val incGdprBinding = IncludedLayoutBinding.bindGdprLayout(incGdprLayout)

                                val i7 = R.id.lastNameEt
                                val lastNameEt = ViewBindings.findChildViewById<PepperEditText>(rootView, i7)
                                if (lastNameEt != null) {

                                    val i8 = R.id.lastNameEtLayout
                                    val lastNameEtLayout = ViewBindings.findChildViewById<PepperTextInputLayout>(rootView, i8)
                                    if (lastNameEtLayout != null) {

                                        val i9 = R.id.passwordEt
                                        val passwordEt = ViewBindings.findChildViewById<PepperEditText>(rootView, i9)
                                        if (passwordEt != null) {

                                            val i10 = R.id.passwordEtLayout
                                            val passwordEtLayout = ViewBindings.findChildViewById<PepperTextInputLayout>(rootView, i10)
                                            if (passwordEtLayout != null) {

                                                val i11 = R.id.refCodeEt
                                                val refCodeEt = ViewBindings.findChildViewById<PepperEditText>(rootView, i11)
                                                if (refCodeEt != null) {

                                                    val i12 = R.id.refCodeEtLayout
                                                    val refCodeEtLayout =
                                                        ViewBindings.findChildViewById<PepperTextInputLayout>(rootView, i12)
                                                    if (refCodeEtLayout != null) {

                                                        val i13 = R.id.repeatPasswordEt
                                                        val repeatPasswordEt =
                                                            ViewBindings.findChildViewById<PepperEditText>(rootView, i13)
                                                        if (repeatPasswordEt != null) {

                                                            val i14 = R.id.repeatPasswordEtLayout
                                                            val repeatPasswordEtLayout =
                                                                ViewBindings.findChildViewById<PepperTextInputLayout>(rootView, i14)
                                                            if (repeatPasswordEtLayout != null) {

                                                                val i15 = R.id.submitBtn
                                                                val submitBtn =
                                                                    ViewBindings.findChildViewById<PepperButton>(rootView, i15)
                                                                if (submitBtn != null) {

                                                                    val i16 = R.id.submitHelper
                                                                    val submitHelper =
                                                                        ViewBindings.findChildViewById<View>(rootView, i16)
                                                                    // Getting past this check means all sixteen lookups
                                                                    // found a view.
                                                                    if (submitHelper != null) {

                                                                        // The arguments are positional, so their order must
                                                                        // follow the FragmentSignUpBinding constructor's
                                                                        // parameters. Swapping two arguments of the same
                                                                        // type, such as two PepperEditTexts, would still
                                                                        // compile but bind the wrong field.
                                                                        return FragmentSignUpBinding(
                                                                            layout,
                                                                            contentScroll,
                                                                            credentialEt,
                                                                            credentialEtLayout,
                                                                            firstNameEt,
                                                                            firstNameEtLayout,
                                                                            incGdprBinding,
                                                                            lastNameEt,
                                                                            lastNameEtLayout,
                                                                            passwordEt,
                                                                            passwordEtLayout,
                                                                            refCodeEt,
                                                                            refCodeEtLayout,
                                                                            repeatPasswordEt,
                                                                            repeatPasswordEtLayout,
                                                                            submitBtn,
                                                                            submitHelper
                                                                        )
                                                                    } else {

                                                                        // Reached only when the first fifteen views were
                                                                        // found. getResourceName gives the
                                                                        // package:type/entry form, so the message reads
                                                                        // "Missing required view with ID:
                                                                        // <package>:id/submitHelper".
                                                                        throw NullPointerException(
                                                                            "Missing required view with ID: ".plus(
                                                                                rootView.resources.getResourceName(
                                                                                    i16
                                                                                )
                                                                            )
                                                                        )

                                                                    }
                                                                } else {

                                                                    // Thrown when submitBtn is absent; submitHelper is
                                                                    // then never looked up, so it cannot be reported in
                                                                    // the same run.
                                                                    throw NullPointerException(
                                                                        "Missing required view with ID: ".plus(
                                                                            rootView.resources.getResourceName(
                                                                                i15
                                                                            )
                                                                        )
                                                                    )

                                                                }
                                                            } else {

                                                                // A field and its wrapping layout are looked up
                                                                // separately, so this can fail even though
                                                                // repeatPasswordEt was already found.
                                                                throw NullPointerException(
                                                                    "Missing required view with ID: ".plus(
                                                                        rootView.resources.getResourceName(
                                                                            i14
                                                                        )
                                                                    )
                                                                )

                                                            }
                                                        } else {

                                                            // Thrown for repeatPasswordEt; the message names
                                                            // only this first absent id, never any later ones.
                                                            throw NullPointerException(
                                                                "Missing required view with ID: ".plus(
                                                                    rootView.resources.getResourceName(
                                                                        i13
                                                                    )
                                                                )
                                                            )

                                                        }
                                                    } else {

                                                        // By this point the nested incGdprLayout binding has
                                                        // already been built, and it is dropped along with
                                                        // the exception.
                                                        throw NullPointerException(
                                                            "Missing required view with ID: ".plus(
                                                                rootView.resources.getResourceName(
                                                                    i12
                                                                )
                                                            )
                                                        )

                                                    }
                                                } else {

                                                    // Thrown for refCodeEt; every view up to and
                                                    // including passwordEtLayout was found before this.
                                                    throw NullPointerException(
                                                        "Missing required view with ID: ".plus(
                                                            rootView.resources.getResourceName(
                                                                i11
                                                            )
                                                        )
                                                    )

                                                }
                                            } else {

                                                // Thrown for passwordEtLayout, after passwordEt
                                                // itself was found.
                                                throw NullPointerException(
                                                    "Missing required view with ID: ".plus(
                                                        rootView.resources.getResourceName(i10)
                                                    )
                                                )

                                            }
                                        } else {

                                            // Thrown for passwordEt; none of the remaining
                                            // password, referral or submit views have been checked
                                            // yet.
                                            throw NullPointerException(
                                                "Missing required view with ID: ".plus(
                                                    rootView.resources.getResourceName(i9)
                                                )
                                            )

                                        }
                                    } else {

                                        // Thrown for lastNameEtLayout after lastNameEt was found.
                                        throw NullPointerException(
                                            "Missing required view with ID: ".plus(
                                                rootView.resources.getResourceName(i8)
                                            )
                                        )

                                    }
                                } else {

                                    // Thrown for lastNameEt, the first lookup made after the
                                    // included layout was bound.
                                    throw NullPointerException(
                                        "Missing required view with ID: ".plus(
                                            rootView.resources.getResourceName(i7)
                                        )
                                    )

                                }
                            } else {

                                // Thrown when the include itself is missing, before bindGdprLayout
                                // is called.
                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        rootView.resources.getResourceName(i6)
                                    )
                                )

                            }
                        } else {

                            // Thrown for firstNameEtLayout after firstNameEt was found.
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    rootView.resources.getResourceName(i5)
                                )
                            )

                        }
                    } else {

                        // Thrown for firstNameEt, the first name lookup, which comes after both
                        // credential views.
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                rootView.resources.getResourceName(i4)
                            )
                        )

                    }
                } else {

                    // Thrown for credentialEtLayout, with only contentScroll and credentialEt
                    // found so far.
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            rootView.resources.getResourceName(i3)
                        )
                    )

                }
            } else {

                // Thrown for credentialEt, the second lookup.
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        rootView.resources.getResourceName(i2)
                    )
                )

            }
        } else {

            // Thrown when contentScroll is absent. No other lookup has run, so the message names
            // the scroll view even if later views are missing too.
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(i1)
                )
            )

        }
    }
}
