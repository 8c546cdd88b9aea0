/*
 * Inflates the GDPR enrollment layout and builds its binding. The included GDPR section is bound
 * from its own root view. The root is attached to the parent only when asked. A missing child
 * throws NullPointerException naming the resource, and a wrong type fails at its cast.
 */
package app.gdpr

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.checkout4.ActivityActiveUserGdprEnrollmentBinding
import ui.binding.IncludedLayoutBinding
import androidx.viewbinding.ViewBindings
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.PepperButton

object GdprInflater {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityActiveUserGdprEnrollmentBinding {
        val v = inflater.inflate(R.layout.activity_active_user_gdpr_enrollment, parent, false)
        // Passing true with a null parent throws NullPointerException here.
        if (attachToParent) parent!!.addView(v)
        val view: View = ViewBindings.findChildViewById<View>(v, R.id.incGdprLayout) ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.incGdprLayout))
        // The included section is bound as its own binding from the view found by id.
        val incGdprLayout = IncludedLayoutBinding.bindGdprLayout(view)
        val rootLinearLayout = v as LinearLayout
        val view3: View = ViewBindings.findChildViewById<View>(v, R.id.submit) ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.submit))
        val submit = view3 as PepperButton
        return ActivityActiveUserGdprEnrollmentBinding(rootLinearLayout, incGdprLayout, submit)
    }
}
