package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import com.google.android.material.chip.ChipGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.base.ui.custom_views.PepperTextView
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText
import com.google.android.material.card.MaterialCardView
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout fragment_locations: the map, the search card, the "search this area" button and the sheet with the locations list.
 */
class FragmentLocationsBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val clearBtn: ImageView,
    @JvmField val contentContainer: MaterialCardView,
    @JvmField val contentContainerParent: CoordinatorLayout,
    @JvmField val dragPillIv: ImageView,
    @JvmField val locationsList: RecyclerView,
    @JvmField val mapViewContainer: FragmentContainerView,
    @JvmField val permissionsRationaleContainer: LinearLayout,
    @JvmField val permissionsRationaleGrantBtn: PepperButton,
    @JvmField val permissionsRationaleTv: DefaultFontTextView,
    @JvmField val progressBar: ProgressBar,
    @JvmField val searchAroundAreaContainer: MaterialCardView,
    @JvmField val searchAroundAreaTv: PepperTextView,
    @JvmField val searchCardContainer: MaterialCardView,
    @JvmField val searchEt: PepperEditText,
    @JvmField val searchIv: ImageView,
    @JvmField val tvPlaceholder: DefaultFontTextView,
) : t1.a_2 {

    /** The results list and the search icon under the names the search screen gives them. */
    val recyclerView: RecyclerView get() = locationsList
    val searchIcon: ImageView get() = searchIv

    /** The bottom sheet's card (the results container) under the name the search screen uses. */
    val sheetCard: MaterialCardView get() = contentContainer

    /** The results sheet (its top offset follows the sheet's drag). */
    val content: MaterialCardView get() = contentContainer

    /** The search screen's back button, sheet search button, tag filter strip and filter list. */
    val backButton: ImageView by lazy { root.findViewById(R.id.backButton) }
    val searchOpen: Button by lazy { root.findViewById(R.id.searchOpen) }
    val filterChips: ChipGroup by lazy { root.findViewById(R.id.filterChips) }
    val filterList: RecyclerView by lazy { root.findViewById(R.id.filterList) }

    override fun a(): View = root

    override fun getRoot(): ConstraintLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentLocationsBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentLocationsBinding {
            val root = inflater.inflate(R.layout.fragment_locations, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): FragmentLocationsBinding {
            var id = R.id.clearBtn
            run {
                val clearBtn = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.contentContainer
                val contentContainer = ViewBindings.findChildViewById<MaterialCardView>(rootView, id) ?: return@run
                id = R.id.contentContainerParent
                val contentContainerParent = ViewBindings.findChildViewById<CoordinatorLayout>(rootView, id) ?: return@run
                id = R.id.dragPillIv
                val dragPillIv = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.locationsList
                val locationsList = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
                id = R.id.mapViewContainer
                val mapViewContainer = ViewBindings.findChildViewById<FragmentContainerView>(rootView, id) ?: return@run
                id = R.id.permissionsRationaleContainer
                val permissionsRationaleContainer = ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@run
                id = R.id.permissionsRationaleGrantBtn
                val permissionsRationaleGrantBtn = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: return@run
                id = R.id.permissionsRationaleTv
                val permissionsRationaleTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.progressBar
                val progressBar = ViewBindings.findChildViewById<ProgressBar>(rootView, id) ?: return@run
                id = R.id.searchAroundAreaContainer
                val searchAroundAreaContainer = ViewBindings.findChildViewById<MaterialCardView>(rootView, id) ?: return@run
                id = R.id.searchAroundAreaTv
                val searchAroundAreaTv = ViewBindings.findChildViewById<PepperTextView>(rootView, id) ?: return@run
                id = R.id.searchCardContainer
                val searchCardContainer = ViewBindings.findChildViewById<MaterialCardView>(rootView, id) ?: return@run
                id = R.id.searchContainer
                ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@run
                id = R.id.searchEt
                val searchEt = ViewBindings.findChildViewById<PepperEditText>(rootView, id) ?: return@run
                id = R.id.searchIv
                val searchIv = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.tvPlaceholder
                val tvPlaceholder = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                return FragmentLocationsBinding(rootView as ConstraintLayout, clearBtn, contentContainer, contentContainerParent, dragPillIv, locationsList, mapViewContainer, permissionsRationaleContainer, permissionsRationaleGrantBtn, permissionsRationaleTv, progressBar, searchAroundAreaContainer, searchAroundAreaTv, searchCardContainer, searchEt, searchIv, tvPlaceholder)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
