/*
 * Runs a location search screen with a search field, a paged result list in a bottom sheet, and a
 * map that pans to picked locations. The trimmed text in the field becomes the presenter's
 * searchQuery. Screen state is held in MutableStateFlows such as filterState, isLoading,
 * isFirstLoad, pendingLocation and columnCount. initView collects these flows in coroutines that
 * start again each time the view lifecycle reaches RESUMED and stop when it falls below that
 * state. onCreate sets up the presenter from the fragment arguments, and onDestroyView and
 * onDestroy clear the callbacks, filters and map handle.
 */
package app.locations2

import android.Manifest
import android.content.res.ColorStateList
import android.location.Location
import android.os.Bundle
import android.transition.Fade
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.doOnLayout
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import app.checkin2.PermissionsManager
import app.checkout4.FragmentLocationsBinding
import app.coroutines.JobQueue
import extensions.dpToPx
import app.extensions.findBehavior
import androidx.core.view.isVisible
import app.extensions.onImeDone
import app.extensions.onTextChanged
import extensions.setVisible
import app.location2.LocationItem
import app.locations3.LocationsListAdapter
import app.map.MapHandle
import app.navigation.Navigator
import app.navigation2.DeepLinkType
import app.transition.MarkerIconHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gourmetburgerkitchen.app.R
import javax.inject.Inject
import map.MapMarker
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.r1_2
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** Location search screen: a search card over the map and a bottom sheet with the results. */
class LocationSearchFragment : BaseSearchFragment<LocationSearchPresenter, LocationsViewModel, FragmentLocationsBinding>(), LocationSearchPresenter {

    /**
     * Gets each new non-null pendingLocation once per distinct selection, through the collector
     * that keeps the last delivered value; it is cleared in onDestroy.
     */
    var onLocationPicked: ((com.dorvono.peppersdk.model.locations.Location) -> Unit)? = null
    /**
     * Called at most once, from onDestroyView, which then clears it; onDestroy also clears it.
     */
    var onDismissCallback: (() -> Unit)? = null

    @Inject
    lateinit var permissionsManager: PermissionsManager

    @Inject
    lateinit var navigator: Navigator

    var hasPendingSearch: Boolean = false

    /**
     * Set to null in onDestroyView. The calls in this class go through ?. and do nothing while it
     * is null, but the "search around this area" click passes it to loadPlacesInMapArea as it is.
     */
    var mapHandle: MapHandle? = null

    /** The circle drawn around the user's location; removed before a new one is drawn. */
    @JvmField
    var locationCircle: c4.c_2? = null

    /** The markers on the map and the location each one stands for. */
    val markers = r1_2<Map<MapMarker, LocationItem>>(emptyMap())

    /** Completed with the map once it is ready; [runOnViewReady] waits on it. */
    val locationSubject = MutableStateFlow(CompletableDeferred<a4.c_2>())

    /**
     * Fed to the combined flags collector as its first value, next to the visible location count,
     * isLoading and isGpsEnabled.
     */
    val hasLocations = MutableStateFlow(false)

    /** The filters menu item once the menu is made (null before): the menu provider stores it, the filter badge reads it. */
    val filterMenuItem = r1_2<android.view.MenuItem?>(null)

    /** The filter button's badge: the menu provider binds the menu's filter button to it (null when the menu has none). */
    val filterBadge = FilterBadge()

    /** Holds the filter button whose badge shows the active filter count. */
    class FilterBadge {
        var button: com.elnono.tenants.tenantname.ui.customViews.BadgeIconButton? = null
            // Only bindButton can change it.
            private set

        // Passing null unbinds the button.
        fun bindButton(button: com.elnono.tenants.tenantname.ui.customViews.BadgeIconButton?) {
            this.button = button
        }
    }

    /** Hands each page set of the search results to the sheet's list; emit suspends while the pages are presented. */
    fun stampValidator(): kotlinx.coroutines.flow.FlowCollector<androidx.paging.PagingData<LocationItem>> =
        kotlinx.coroutines.flow.FlowCollector { pages -> resultPages.collectFrom(pages) }

    /** Dials a location or opens it in a maps app: the activity's map launcher, made when asked for. */
    val externalLinksUtils: dagger.Lazy<app.support.MapLauncher> =
        dagger.Lazy { app.support.MapLauncher(requireActivity() as app.sheet.BaseActivity, configDataManager) }

    /**
     * Lazy because getString needs the fragment attached, so the string is read on first use
     * rather than when the fragment is built.
     */
    override val emptyMessage: String by lazy { getString(R.string.no_location_results) }
    override val screenHost = this
    override val screenTitle: String by lazy { getString(R.string.screen_locations) }

    /**
     * Maps a filter key to its set of selected values. Each new value is passed to
     * presenter.applyFilters and also re-sends the latest results through the combine in initView.
     */
    val filterState = MutableStateFlow<Map<String, Set<String>>>(HashMap())

    /**
     * Both adapters come from LocationsScreenLambda with different numbers and are cast to
     * LocationsListAdapter; the cast throws on first access if the result is of another type.
     */
    val searchViewModel by lazy { LocationsScreenLambda(this, 3)() as LocationsListAdapter }
    private val sheetController by lazy { LocationsScreenLambda(this, 6)() as LocationsListAdapter }

    /**
     * One RecyclerView shows the searchViewModel rows first and the sheetController rows after
     * them.
     */
    private val resultsAdapter by lazy { ConcatAdapter(searchViewModel, sheetController) }
    /**
     * Wraps sheetController, so the pages collected into it fill the sheet's half of
     * resultsAdapter.
     */
    val resultPages by lazy { LocationsPagingPresenter(sheetController) }

    /** The results list's styling and units, and its row actions (select, directions, call) as the list's adapter takes them. */
    val listSettings get() = style
    val listResources get() = configDataManager
    /**
     * Each listener makes a new LocationsCallback for every call; the three differ only in the
     * number passed.
     */
    val locationClickListener: (com.dorvono.peppersdk.model.locations.Location) -> Unit = { LocationsCallback(this, 0).invoke(it) }
    val menuClickListener: (com.dorvono.peppersdk.model.locations.Location) -> Unit = { LocationsCallback(this, 5).invoke(it) }
    val infoClickListener: (com.dorvono.peppersdk.model.locations.Location) -> Unit = { LocationsCallback(this, 4).invoke(it) }

    /** The sheet's results list (the second of [resultsAdapter]'s parts). */
    val locationsListAdapter get() = sheetController

    /**
     * Starts at 4. Each value sets the grid's span count and the item view cache size.
     */
    val columnCount = MutableStateFlow(4)

    /**
     * While true the results list is disabled. The first false value also clears isFirstLoad.
     */
    val isLoading = MutableStateFlow(false)
    /**
     * Nothing in this class sets it back to true, so once loading stops the field no longer takes
     * focus on resume.
     */
    val isFirstLoad = MutableStateFlow(true)
    /**
     * A non-null value pans the map and reaches onLocationPicked. Null resets the duplicate check,
     * so the same location can be delivered again later.
     */
    val pendingLocation = MutableStateFlow<com.dorvono.peppersdk.model.locations.Location?>(null)

    private val columns by lazy { (1..4).toList() }

    /** Jobs started through [onViewReady]. */
    private val viewReadyJobs by lazy { JobQueue() }

    /**
     * Enabled from the start and registered with the fragment as owner, so it handles back presses
     * while the fragment is at least STARTED. The on-screen back button runs the same logic.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (binding.searchAroundAreaContainer.isVisible) {
                mapHandle?.animateCenterAndZoomToSearchedLocations()
            } else {
                navigator.popBackStack()
            }
        }
    }
    val dialogListener = LocationsFilterAdapter(this)
    val selectionListener = LocationsFilterAdapter(this)

    private val observeReturnedKey: (String) -> Unit = { presenter.fetchLocations() }
    private val onSearchTextChangedListener: (CharSequence?) -> Unit = { onSearchTextChanged(it) }
    private val onFocusChangedListener: (Boolean) -> Unit = { updateIconTint(it) }

    /**
     * Added in onCreate with the fragment as lifecycle owner, so its menu is removed when the
     * fragment is destroyed.
     */
    private val menuProvider = LocationSearchMenuProvider(this)

    /**
     * Null text is ignored. Otherwise the trimmed text is used: "  soho " gives "soho" and shows
     * the clear button, while "   " gives an empty query and hides it.
     */
    fun onSearchTextChanged(text: CharSequence?) {
        text?.toString()?.trim()?.also { query ->
            binding.clearBtn.setVisible(!query.isBlank())
            presenter.searchQuery.value = query
        }
    }

    /**
     * The search and clear icons take the active colour while the field has focus and the inactive
     * colour otherwise.
     */
    private fun updateIconTint(focused: Boolean) {
        if (focused) {
            binding.searchIcon.imageTintList = ColorStateList.valueOf(style.colors.activeColor)
            binding.clearBtn.imageTintList = ColorStateList.valueOf(style.colors.activeColor)
        } else {
            binding.searchIcon.imageTintList = ColorStateList.valueOf(style.colors.inactiveColor)
            binding.clearBtn.imageTintList = ColorStateList.valueOf(style.colors.inactiveColor)
        }
    }

    /** Shows or hides the "search around this area" floating button. */
    fun setSearchAroundAreaVisible(visible: Boolean) {
        // A call that would not change the visibility returns here, so no transition is started
        // for it.
        if (binding.searchAroundAreaContainer.isVisible != visible) {
            // Started before the change so that the visibility flip animates as a fade limited to
            // that container.
            TransitionManager.beginDelayedTransition(
                binding.root,
                Fade().addTarget(binding.searchAroundAreaContainer),
            )
            binding.searchAroundAreaContainer.setVisible(visible)
        }
    }

    /**
     * Loads a map marker icon into the provided [MarkerIconHolder].
     * When [brandIcon] is blank or null, the default icon is used; otherwise [brandIcon] is loaded.
     */
    fun loadIconInto(holder: MarkerIconHolder, brandIcon: String?, selected: Boolean) {
        // A selected marker uses 46 and any other uses 30, converted by dpToPx and truncated to
        // whole pixels by toInt.
        val sizeDp = if (selected) 46f else 30f
        val sizePx = dpToPx(sizeDp, resources).toInt()
        // A null or blank brandIcon falls back to holder.setIcon; anything else is given to
        // loadImage at the same size.
        if (brandIcon.isNullOrBlank()) {
            holder.setIcon(requireContext(), sizePx)
        } else {
            holder.loadImage(brandIcon, sizePx)
        }
    }

    /**
     * Uses the fragment instance as the lock, the same one as the synchronized block in initView.
     */
    @Synchronized
    fun onViewReady(task: LocationSearchFragment.() -> Unit) {
        // The task starts at once in lifecycleScope, with the fragment as receiver, and its Job is
        // handed to viewReadyJobs.
        viewReadyJobs.add(lifecycleScope.launch { task(this@LocationSearchFragment) })
    }

    /** Runs [block] with the map once it is ready, in the fragment's lifecycleScope. */
    fun runOnViewReady(block: (Any?) -> Any?) {
        lifecycleScope.launch { AwaitAndInvokeCallback(this@LocationSearchFragment, block).run() }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLocationsBinding
        get() = FragmentLocationsBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any missing argument, or a null arguments bundle, falls back to a default. A value of
        // the wrong type drops to null through as? and becomes an empty array; both booleans
        // default to false.
        val preselectedItemTypes = arguments?.getSerializable("argItemTypes") as? Array<DeepLinkType>
        val preSelectedFilters =
            arguments?.getParcelableArrayList<InitialFilterArguments>("argPreSelectedFilters")
        val limitToUserRange = arguments?.getBoolean("limitLocationsRange") ?: false
        val dontAskForPermissions = arguments?.getBoolean("dontAskForPermissions") ?: false
        // dontAskForPermissions is passed on as permissionsRequested.
        presenter.init(
            deepLinkTypes = preselectedItemTypes ?: emptyArray(),
            alwaysLimitToUserRange = limitToUserRange,
            permissionsRequested = dontAskForPermissions,
        )
        // preSelectedFilters may be null when the argument is absent.
        presenter.getLocationTags(preSelectedFilters)
        // Registered with this fragment as owner, so the callback is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        requireActivity().addMenuProvider(menuProvider, this)
    }

    /**
     * Dropping the host's lambdas here keeps the destroyed fragment from holding them.
     */
    override fun onDestroy() {
        onLocationPicked = null
        onDismissCallback = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Nulled right after the call, so a later onDestroyView does not call it again unless it
        // is set anew.
        onDismissCallback?.also {
            it.invoke()
            onDismissCallback = null
        }
        // The screen's own filters are reset with the view; the dialog's ticked filters stay in the view model (applyFilters).
        filterState.value = emptyMap()
        // The map belongs to the view, so the handle goes with it.
        mapHandle = null
        super.onDestroyView()
    }

    /**
     * Permissions are read again on every resume, so a grant made outside the app is picked up. A
     * true fine-location result leads to fetchLocations through the collector in initView.
     */
    override fun onResume() {
        super.onResume()
        val isGpsEnabled = permissionsManager.areAllGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
        val isFineLocationOk = permissionsManager.areAllGranted(Manifest.permission.ACCESS_FINE_LOCATION)
        presenter.isGpsEnabled.value = isGpsEnabled
        presenter.isFineLocationPermissionGranted.value = isFineLocationOk
    }

    override fun initView() {
        presenter.initView()
        // The filters menu item: shown once there are tag groups to filter by, its badge counting the filters in force.
        lifecycleScope.launch { launchOnViewLifecycleSuspend() }
        lifecycleScope.launch { viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) { menuVisibilitySuspend() } }
        style.applyCardStyle(binding.contentContainer, true)
        style.applySheetStyle(binding.contentContainer)
        style.applyCardStyle(binding.searchAroundAreaContainer, true)
        style.applySurfaceStyle(binding.sheetCard)
        style.applyCollectionStyle(binding.filterList)
        style.applyChipStripStyle(binding.filterChips)
        style.applyButtonStyle(binding.searchOpen)
        // The doOnLayout callback runs now if the card is already laid out, or after its next
        // layout; onViewReady takes the same lock either way. The new top padding keeps the first
        // result row below the search card.
        synchronized(this) {
            onViewReady { setSearchAroundAreaVisible(false) }
            binding.searchCardContainer.doOnLayout { card ->
                onViewReady { binding.recyclerView.updatePadding(top = card.height) }
            }
        }
        style.applyCardStyle(binding.searchCardContainer, true)
        style.applyInputStyle(binding.searchEt)
        // Runs before the text listener is attached, so clearing restored text here does not reach
        // the presenter.
        binding.searchEt.setText(null)
        binding.searchIcon.setOnClickListener { binding.searchEt.requestFocus() }
        binding.clearBtn.setOnClickListener { binding.searchEt.setText(null) }
        binding.searchEt.onTextChanged { onSearchTextChanged(it) }
        binding.searchEt.onImeDone { binding.searchEt.clearFocus() }
        // The focus listener only reports changes, so the tint is first set from the current
        // focus.
        updateIconTint(binding.searchEt.isFocused)
        binding.searchEt.setOnFocusChangeListener { _, hasFocus -> updateIconTint(hasFocus) }
        binding.recyclerView.adapter = resultsAdapter
        binding.recyclerView.itemAnimator = NoAnimationItemAnimator()
        binding.backButton.setOnClickListener { onBackPressedCallback.handleOnBackPressed() }
        binding.searchAroundAreaContainer.setOnClickListener { presenter.loadPlacesInMapArea(mapHandle) }
        binding.searchOpen.setOnClickListener { binding.searchEt.requestFocus() }
        // This cast throws if the container's behavior is not a BottomSheetBehavior.
        val behavior = binding.contentContainer.findBehavior() as BottomSheetBehavior<*>
        // The sheet cannot be hidden. Its peek height adds the list's top padding as read at this
        // moment, for example 0 before the card's layout padding is applied.
        behavior.isHideable = false
        behavior.peekHeight = (dpToPx(130f, resources) + binding.recyclerView.paddingTop).toInt()
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Collapsing the sheet clears the field's focus, which also switches the icons to
                // the inactive tint.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.searchEt.clearFocus()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        })
        sheetController.addOnPagesUpdatedListener { LocationsScreenLambda(this, 4)() }

        // The filters value is discarded, but a filter change re-sends the latest result state.
        // collectLatest cancels a page submission that is still suspended when a newer pair
        // arrives, and the state is cast to PagingData.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                combine(filterState, presenter.searchResultState) { filters, state -> filters to state }
                    .collectLatest { (_, state) -> resultPages.collectFrom(state as androidx.paging.PagingData<LocationItem>) }
            }
        }
        // Also covers query changes not made through the text field.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                presenter.searchQuery.collect { query -> binding.clearBtn.setVisible(query.isNotBlank()) }
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                isLoading.collect { loading -> binding.recyclerView.isEnabled = !loading }
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Follows isGpsEnabled, which onResume sets from the coarse-location grant.
                presenter.isGpsEnabled.collect { enabled -> mapHandle?.setMyLocationEnabled(enabled) }
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Null values are skipped here.
                pendingLocation.collect { location -> if (location != null) mapHandle?.panLocation(location) }
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // If the layout manager is not a GridLayoutManager, the value is ignored.
                columnCount.collect { count ->
                    (binding.recyclerView.layoutManager as? GridLayoutManager)?.spanCount = count
                }
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // A StateFlow gives its current value again on each restart, so while isFirstLoad
                // is true the field asks for focus on every resume.
                isFirstLoad.collect { firstLoad -> if (firstLoad) binding.searchEt.requestFocus() }
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // For the same reason, fetchLocations runs on every resume while the permission
                // stays granted, not only when it is first granted.
                presenter.isFineLocationPermissionGranted.collect { granted ->
                    if (granted) presenter.fetchLocations()
                }
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // applyFilters is called again with the current filters on each resume.
                filterState.collect { filters -> presenter.applyFilters(filters) }
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The list scrolls to the top on each new result state and on each resume.
                presenter.searchResultState.collect { binding.recyclerView.scrollToPosition(0) }
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                presenter.searchQuery.collect { setSearchAroundAreaVisible(false) }
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                isLoading.collect { loading -> if (!loading) isFirstLoad.value = false }
            }
        }
        lifecycleScope.launch {
            // Kept outside the repeated block so it survives each restart, when the StateFlow
            // sends the current location again. For the sequence A, A after resume, null, A, the
            // location is delivered twice.
            var delivered: com.dorvono.peppersdk.model.locations.Location? = null
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The same pending location is also handed to onLocationPicked, once per
                // selection rather than on each resume.
                pendingLocation.collect { location ->
                    if (location == null) {
                        delivered = null
                    } else if (location != delivered) {
                        delivered = location
                        onLocationPicked?.invoke(location)
                    }
                }
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The number of off-screen rows kept cached follows the column count.
                columnCount.collect { count -> binding.recyclerView.setItemViewCacheSize(count) }
            }
        }
        // The results' load states: loading, whether any location was found, the markers; then the spinner and "no results" text.
        resultPages.addLoadStateListener { LocationsCallback(this, 3).invoke(it) }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // visibleLocations is cast to List and only its size is passed on, for example 3
                // for three visible locations; the cast throws if it is not a list.
                combine(hasLocations, presenter.visibleLocations, isLoading, presenter.isGpsEnabled) { found, filters, loading, nearby ->
                    FlagsCombineSuspend(null).invoke(found, (filters as List<*>).size, loading, nearby, null)
                }.collect(StateCollector(this@LocationSearchFragment, 4))
            }
        }

        // Adds the map once the view is resumed; its readiness completes locationSubject.
        lifecycleScope.launch { LifecycleResumeSetup(this@LocationSearchFragment).run() }

        // A tap on a search row pans the map, and does nothing while mapHandle is null.
        searchViewModel.onItemClicked { result ->
            mapHandle?.panLocation(result)
        }
    }

    companion object {
        /** Read by the decompiled callers to make sure the class is initialised; its value is unused. */
        const val INITIAL_VALUE = 0
    }
}
