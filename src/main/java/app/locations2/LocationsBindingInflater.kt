/*
 * Builds the locations screen binding by inflating R.layout.fragment_locations and looking up each
 * view the binding holds, failing with the missing view's resource name. The object is itself a
 * (LayoutInflater, ViewGroup?, Boolean) -> FragmentLocationsBinding function, so it can be passed
 * wherever such an inflater is expected. The views are located only after inflation and optional
 * attaching, and are then handed to the binding constructor in one call.
 */
package app.locations2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.base.ui.custom_views.PepperTextView
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText
import app.checkout4.FragmentLocationsBinding

object LocationsBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLocationsBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentLocationsBinding {
        // Inflating with attachToRoot false returns the layout's own root view rather than the
        // container, which the lookups and the ConstraintLayout cast below rely on; attaching is
        // done separately just after.
        val root = inflater.inflate(R.layout.fragment_locations,container,false)

        // With attachToParent true the container must be non-null, otherwise the !! throws
        // NullPointerException before any view is looked up.
        if (attachToParent) {
            container!!.addView(root)
        }

        // Lookups run in this order and stop at the first missing id, so the exception names only
        // that view; a view whose class differs from the requested type fails the cast with
        // ClassCastException instead.
        val clearBtn = root.requireChild<ImageView>(R.id.clearBtn)
        val contentContainer = root.requireChild<MaterialCardView>(R.id.contentContainer)
        val contentContainerParent = root.requireChild<CoordinatorLayout>(R.id.contentContainerParent)
        val dragPillIv = root.requireChild<ImageView>(R.id.dragPillIv)
        val locationsList = root.requireChild<RecyclerView>(R.id.locationsList)
        val mapViewContainer = root.requireChild<FragmentContainerView>(R.id.mapViewContainer)
        val permissionsRationaleContainer = root.requireChild<LinearLayout>(R.id.permissionsRationaleContainer)
        val permissionsRationaleGrantBtn = root.requireChild<PepperButton>(R.id.permissionsRationaleGrantBtn)
        val permissionsRationaleTv = root.requireChild<DefaultFontTextView>(R.id.permissionsRationaleTv)
        val progressBar = root.requireChild<ProgressBar>(R.id.progressBar)
        val searchAroundAreaContainer = root.requireChild<MaterialCardView>(R.id.searchAroundAreaContainer)
        val searchAroundAreaTv = root.requireChild<PepperTextView>(R.id.searchAroundAreaTv)
        val searchCardContainer = root.requireChild<MaterialCardView>(R.id.searchCardContainer)
        // only checked for presence, the binding does not hold it
        root.requireChild<LinearLayout>(R.id.searchContainer)
        val searchEt = root.requireChild<PepperEditText>(R.id.searchEt)
        val searchIv = root.requireChild<ImageView>(R.id.searchIv)
        val tvPlaceholder = root.requireChild<DefaultFontTextView>(R.id.tvPlaceholder)

        // Arguments are positional and must follow the binding constructor's parameter order
        // exactly; the root must be a ConstraintLayout or this cast throws.
        return FragmentLocationsBinding(
            root as ConstraintLayout,
            clearBtn,
            contentContainer,
            contentContainerParent,
            dragPillIv,
            locationsList,
            mapViewContainer,
            permissionsRationaleContainer,
            permissionsRationaleGrantBtn,
            permissionsRationaleTv,
            progressBar,
            searchAroundAreaContainer,
            searchAroundAreaTv,
            searchCardContainer,
            searchEt,
            searchIv,
            tvPlaceholder
        )
    }

    // Looks up a required child view and fails with its resource name when it is missing.
    private inline fun <reified T : View> View.requireChild(id: Int): T =
        hi.d_2.h(this, id) as T?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
