/*
 * Inflates the sign-up activity layout and builds its binding, checking in turn that the app bar,
 * fragment container, title and toolbar views exist. missingId is advanced before each lookup, so
 * when a lookup returns null the exception names exactly the view that failed, and any missing
 * view aborts the whole binding.
 */
package app.signup

import android.view.LayoutInflater
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import com.google.android.material.appbar.AppBarLayout
import com.gourmetburgerkitchen.app.R
import com.gourmetburgerkitchen.app.R.id as ViewIds
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import app.checkout4.ActivitySignUpBinding
import androidx.viewbinding.ViewBindings as ViewFinder

object SignUpBindingInflater : (LayoutInflater) -> ActivitySignUpBinding {
    override fun invoke(inflater: LayoutInflater): ActivitySignUpBinding {
        // Inflated without a parent and not attached, so the caller decides where the root view
        // goes.
        val inflated = inflater.inflate(R.layout.activity_sign_up, null, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = ViewIds.appBarLayout
        val appBarLayout = ViewFinder.findChildViewById(inflated, ViewIds.appBarLayout) as AppBarLayout?
        if (appBarLayout != null) {
            // For example, if appBarLayout is found but fragmentContainer is not, missingId still
            // holds fragmentContainer when the exception is built.
            missingId = ViewIds.fragmentContainer
            val fragmentContainer = ViewFinder.findChildViewById(inflated, ViewIds.fragmentContainer) as FragmentContainerView?
            if (fragmentContainer != null) {
                missingId = ViewIds.titleTv
                val titleTv = ViewFinder.findChildViewById(inflated, ViewIds.titleTv) as CustomFontTextView?
                if (titleTv != null) {
                    missingId = ViewIds.toolbar
                    val toolbar = ViewFinder.findChildViewById(inflated, ViewIds.toolbar) as Toolbar?
                    if (toolbar != null) {
                        return ActivitySignUpBinding(
                            inflated as CoordinatorLayout,
                            appBarLayout,
                            fragmentContainer,
                            titleTv,
                            toolbar
                        )
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: ${inflated.resources.getResourceName(
                missingId
            )}"
        )
    }
}
