/*
 * Builds the main screen's view binding by hand. It inflates the layout, attaches it to the parent
 * only when asked, then looks up the two required children and throws if either is missing.
 */
package app.checkin

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBindings
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.tenants.tenantname.databinding.FragmentMainV4Binding

internal object FragmentMainInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentMainV4Binding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): FragmentMainV4Binding {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which the LinearLayout cast below relies on; attaching is done separately.
        val view = inflater.inflate(R.layout.fragment_main_v4, parent, false)
        if (attachToRoot) {
            parent!!.addView(view)
        }
        // i always holds the ID currently being looked up, so the exception names whichever view
        // was missing first, e.g. the retry button when only the loading indicator is found.
        var i = R.id.loading_indicator
        val loadingIndicator = ViewBindings.findChildViewById<ProgressBar>(view, R.id.loading_indicator)
        if (loadingIndicator != null) {
            i = R.id.retryBtn
            val retryButton = ViewBindings.findChildViewById<PepperButton>(view, R.id.retryBtn)
            if (retryButton != null) {
                return FragmentMainV4Binding(
                    view as LinearLayout,
                    loadingIndicator,
                    retryButton,

                    )
            }
        }
        throw NullPointerException(("Missing required view with ID: "
                                    + view.resources.getResourceName(
            i)))
    }

}
