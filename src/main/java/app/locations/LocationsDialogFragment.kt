/*
 * Shows a dialog that lists a set of locations, marks the signed-in user's favourites and pins
 * each location on a map whose camera is fitted around them. onCreate reads the locations and item
 * type from the arguments, and setupViews then styles the views, picks the texts by item type,
 * fills the list and places the markers once the map is ready. Taps and buttons report back
 * through onLocationSelected and onPickAnother, and dismissal runs dismissCallback. All three are
 * cleared in onDestroy so the fragment stops holding the caller's code.
 */
package app.locations

import android.content.DialogInterface
import android.os.Bundle
import app.checkout.handlers.SessionStore as StorageHelper
import app.checkout4.DialogLocationsBinding
import app.navigation2.DeepLinkType
import app.tenant.TenantConfig
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.gourmetburgerkitchen.app.R
import com.dorvono.peppersdk.model.locations.Location
import contracts.BindingSetup
import app.util.ViewUtils
import app.location2.LocationItem
import javax.inject.Inject

class LocationsDialogFragment: BaseHiltFragment<DialogLocationsBinding>(), BindingSetup {
    private var itemType: DeepLinkType? = null
    @JvmField var locations: List<Location> = emptyList()
    @Inject
    lateinit var storageHelper: StorageHelper
    @Inject
    lateinit var configDataManager: TenantConfig
    @JvmField val markers = LinkedHashMap<Any, Any>()
    private val adapter by 
    lazy {
        // The lambda reads onLocationSelected at tap time, so a callback set after the adapter
        // exists is still used, and taps after onDestroy do nothing.
        LocationsListAdapter(themeManager(), configDataManager) {
            onLocationSelected?.invoke(it)
        }
    }

    // Computed at construction time, before the arguments are read
    private val dialogTag = itemType?.let { "LocationsDialogFragment:$it" } ?: "LocationsDialogFragment"
    override fun getFragmentTag() = dialogTag
    private var mapFragment: SupportMapFragment? = null

    var onLocationSelected: ((Location) -> Unit)? = null
    @JvmField var onPickAnother: (() -> Unit)? = null

    override val bindingInflater = DialogLocationsBindingInflater

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the dialog dismisses itself and locations stays empty.
        if (arguments == null) {
            dismissAllowingStateLoss()
        }
        else {
            // A missing "locations" entry gives null, which falls back to an empty list.
            locations = requireArguments().getSerializable("locations") as List<Location>?
                ?: emptyList()
            // The safe cast leaves itemType null when the entry is absent or not a DeepLinkType.
            itemType = requireArguments().getSerializable("itemType") as? DeepLinkType
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        onLocationSelected = null
        onPickAnother = null
        dismissCallback = null
    }

    var dismissCallback: Runnable? = null
    override fun onDismiss(dialog: DialogInterface) {
        // The Runnable runs at most once, since it is dropped once it has run.
        dismissCallback?.run()
        dismissCallback = null
        super.onDismiss(dialog)
    }

    override fun setupViews() {
        // The whole picker shows at once, its Cancel on screen (below the sheet's peek otherwise).
        (dialog as? com.google.android.material.bottomsheet.BottomSheetDialog)?.behavior?.state =
            com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
        markers.clear()
        with(requireBinding()) {
            // The map lives as a child fragment inside the dialog layout, so it is found through
            // childFragmentManager rather than the binding.
            mapFragment = childFragmentManager.findFragmentById(R.id.mapFr) as SupportMapFragment
            mapFragment?.view?.isClickable = false
            themeManager().styleTitle(titleTv)
            themeManager().styleBody(bodyTv)
            themeManager().stylePrimaryButton(pickAnotherBtn)
            themeManager().styleSecondaryButton(cancelBtn)
            // The pick-another callback runs once and is dropped before dismissing, so a second
            // tap cannot trigger it again.
            pickAnotherBtn.setOnClickListener {
                onPickAnother?.invoke()
                onPickAnother = null
                dismiss()
            }
            cancelBtn.setOnClickListener {
                dismiss()
            }
            // The button shows only when the "pickAnother" argument is true; a missing argument
            // keeps it hidden.
            ViewUtils.setVisible(pickAnotherBtn, arguments?.getBoolean("pickAnother") ?: false)
            locationsRv.adapter = adapter
            // TABS gets the tabs texts; any other item type, including null, gets the check-in
            // texts.
            when (itemType) {
                DeepLinkType.TABS -> {
                    titleTv.setText(R.string.dialog_locations_tabs)
                    bodyTv.setText(R.string.dialog_locations_tabs_text)
                }
                else -> {
                    titleTv.setText(R.string.dialog_locations_checkin)
                    bodyTv.setText(R.string.dialog_locations_checkin_text)
                }
            }
            // When the fragment is no longer attached, the list and map are left unfilled.
            if (!isAdded) return@with
            // Favourites count only for a logged-in user whose user object is non-null; otherwise
            // no row is marked.
            val favs =  if (storageHelper.isLoggedIn()) storageHelper.user?.favouriteLocations ?: emptyList() else emptyList()
            // Each location becomes an item flagged as favourite when its id appears in favs; for
            // example, ids 3 and 5 with favs [5] mark only the second row.
            adapter.submitList(locations.map { LocationItem(it, favs.contains(it.id)) })
            mapFragment?.getMapAsync { googleMap ->
                googleMap.apply {
                    if (locations.isEmpty()) return@apply
                    val bounds = LatLngBounds.builder()
                    locations.forEach {
                        val latLng = LatLng(
                            it.latitude,
                            it.longitude
                        )
                        addMarker(MarkerOptions().position(latLng))
                        bounds.include(latLng)
                    }
                    // build() throws IllegalStateException when no point was included, so an empty
                    // locations list returns before this point.
                    val builtBounds = bounds.build()
                    // The padding of 100 is in pixels and keeps the outermost markers away from
                    // the map's edges when the camera fits the bounds.
                    val padding = 100
                    animateCamera(CameraUpdateFactory.newLatLngBounds(builtBounds, padding))
                }
            }
        }
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
