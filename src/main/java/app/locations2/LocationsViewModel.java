/*
 * View model for the location search screen that keeps the screen's state in state flows and
 * derives joined flows from them in its constructor. The user's location is joined to the loaded
 * locations, map and camera state are joined with the permission grant, the visible list is joined
 * with the search toggle, and the search results join the debounced query, the toggle, grouped
 * locations, selected filters and two filter states before SearchResultsHandler is applied.
 * Permission requests go through PermissionsManager with RxJava, their subscriptions added with
 * addDisposable, and checkLocationPermission hands two suspend blocks to the view model's scope.
 */
package app.locations2;

import com.google.android.gms.internal.measurement.h3_2;
import com.gourmetburgerkitchen.app.R;

import app.sheet.ScopedViewModel;
import app.navigation2.DeepLinkType;
import app.checkout.handlers.PepperRepository;
import app.checkout.handlers.SessionStore;
import io.reactivex.disposables.Disposable;
import app.checkout.flow.CombineLambda;
import app.flows.CombinedFlow;
import app.checkin2.LocationHelper;
import app.checkin2.PermissionType;
import app.checkin2.PermissionsManager;
import app.tenant.AppResources;
import app.tenant.ProgressDialogs;
import app.checkin.RxKotlinAdapter;
import app.layoutcache.DebugSession;

public final class LocationsViewModel extends ScopedViewModel {
    /**
     * checkLocationPermission reads this together with the current grant to decide whether to ask
     * again; nothing in this class sets it.
     */
    public boolean permissionsRequested;
    public final SessionStore storageHelper;
    public final PepperRepository sdkHelper;
    public final AppResources resourceManager;
    public final PermissionsManager permissionsManager;
    public final LocationHelper locationUpdatesManager;
    public final DebugSession currentSession;
    public final ProgressDialogs loadingManager;
    public final kotlinx.coroutines.flow.MutableSharedFlow events;
    public final kotlinx.coroutines.flow.r1_2 userLocation;
    public final kotlinx.coroutines.flow.r1_2 locations;
    public final CombinedFlow locationsWithUserLocation;
    public final kotlinx.coroutines.flow.r1_2 visibleLocations;
    public final q9.f_2 mappedLocations;
    /**
     * Feeds the search only after the 200 ms debounce, so typing four letters within 200 ms of
     * each other gives one search for the final text instead of four.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow<String> searchQuery;
    public final kotlinx.coroutines.flow.r1_2 searchActive;
    /**
     * Holds a DeepLinkType array, created empty, and goes straight into the search inputs.
     */
    public final kotlinx.coroutines.flow.r1_2 selectedFilters;
    public final kotlinx.coroutines.flow.r1_2 filterState;
    public final kotlinx.coroutines.flow.r1_2 extraFilterState;
    /** The filters dialog's show-my-locations toggle (searchActive, the flag the filter count adds one for, under the name the dialog uses). */
    public final kotlinx.coroutines.flow.r1_2 loadingState;
    /** The location tag groups loaded for the filters dialog (locations, the groups GroupItemsByKey matches against; LocationsFilterAction kind 0 sets them). */
    public final kotlinx.coroutines.flow.r1_2 selectedLocations;
    public final kotlinx.coroutines.flow.r1_2 selectedLocation;
    public final kotlinx.coroutines.flow.r1_2 locationPermissionGranted;
    public final kotlinx.coroutines.flow.StateFlow locationPermissionGrantedFlow;
    public final kotlinx.coroutines.flow.r1_2 mapState;
    public final kotlinx.coroutines.flow.r1_2 cameraState;
    public final CombinedFlow mapAndCameraState;
    public final q9.f_2 permissionMapState;
    public final CombinedFlow listState;
    public final kotlinx.coroutines.flow.Flow searchResults;
    /** The latest search request's pages (searchResults) for the view shown now, cached in the view model's scope (initView). */
    public kotlinx.coroutines.flow.Flow searchResultPages;
    /** The coarse-location grant as the search screen last read it (on each resume). */
    public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> isGpsEnabled = new kotlinx.coroutines.flow.r1_2<>(Boolean.FALSE);
    /** The fine-location grant as the search screen last read it; a grant fetches the locations. */
    public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> isFineLocationPermissionGranted = new kotlinx.coroutines.flow.r1_2<>(Boolean.FALSE);
    /** Whether the results stay limited to the user's range whatever the map shows. */
    public boolean alwaysLimitToUserRange;

    /**
     * Every derived flow is built here from fields assigned above it, so the assignments must keep
     * their order; moving one below its first use would hand null to a combination.
     */
    public LocationsViewModel(SessionStore storageHelper, PepperRepository sdkHelper, AppResources resourceManager, PermissionsManager permissionsManager, LocationHelper locationUpdatesManager, DebugSession currentSession, ProgressDialogs loadingManager) {
        super();
        m7.n_2.o(storageHelper, "storageHelper");
        m7.n_2.o(sdkHelper, "sdkHelper");
        m7.n_2.o(resourceManager, "resourceManager");
        m7.n_2.o(permissionsManager, "permissionsManager");
        m7.n_2.o(locationUpdatesManager, "locationUpdatesManager");
        m7.n_2.o(currentSession, "currentSession");
        m7.n_2.o(loadingManager, "loadingManager");
        this.storageHelper = storageHelper;
        this.sdkHelper = sdkHelper;
        this.resourceManager = resourceManager;
        this.permissionsManager = permissionsManager;
        this.locationUpdatesManager = locationUpdatesManager;
        this.currentSession = currentSession;
        this.loadingManager = loadingManager;
        this.events = c6.b_2.c(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.userLocation = h3_2.a(kotlin.collections.EmptyList.INSTANCE);
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        this.locations = h3_2.a(emptyList);
        // Joins the loaded locations with the user location through CombineLambda kind 3;
        // mappedLocations is built on this join.
        this.locationsWithUserLocation = nj.r1_2.u(this.locations, nj.r1_2.J(this.userLocation), new CombineLambda(3, null));
        this.visibleLocations = h3_2.a(emptyList);
        this.mappedLocations = new q9.f_2(this.locationsWithUserLocation, 3, this);
        this.searchQuery = h3_2.a("");
        this.searchActive = h3_2.a(Boolean.FALSE);
        this.selectedFilters = h3_2.a(new DeepLinkType[0]);
        this.filterState = h3_2.a(new rx.adapters.ClearSessionEvent(null));
        this.extraFilterState = h3_2.a(null);
        // Plain aliases: loadingState is the same object as searchActive and selectedLocations the
        // same as locations, so a write through either name is seen through both.
        this.loadingState = this.searchActive;
        this.selectedLocations = this.locations;
        this.selectedLocation = h3_2.a(new rx.adapters.ClearSessionEvent(null));
        this.locationPermissionGranted = h3_2.a(null);
        this.locationPermissionGrantedFlow = nj.r1_2.J(this.locationPermissionGranted);
        this.mapState = h3_2.a(null);
        this.cameraState = h3_2.a(null);
        // Map and camera state joined by BooleanCombineSuspend; permissionMapState below adds the
        // permission grant to the same pair through AndPredicateSuspend.
        this.mapAndCameraState = nj.r1_2.u(nj.r1_2.J(this.mapState), nj.r1_2.J(this.cameraState), new BooleanCombineSuspend(0, null));
        this.permissionMapState = nj.r1_2.v(this.locationPermissionGrantedFlow, nj.r1_2.J(this.mapState), nj.r1_2.J(this.cameraState), new AndPredicateSuspend(0, null));
        // The visible list joined with the search toggle by ToggleCombineSuspend kind 3.
        this.listState = nj.r1_2.u(this.visibleLocations, this.searchActive, new ToggleCombineSuspend(3, null));
        // Groups the loaded locations, the visible list after SELECTED_FILTERS_MAPPER and the user
        // location with GroupItemsByKey; LOCATIONS_MAPPER below turns the grouping into the
        // locations input of the search.
        q9.f_2 combinedLocations = nj.r1_2.v(this.locations, nj.r1_2.G(LocationMappers.SELECTED_FILTERS_MAPPER, this.visibleLocations), nj.r1_2.J(this.userLocation), new GroupItemsByKey(null));
        // The search query is debounced by 200 ms
        kotlinx.coroutines.flow.Flow debouncedQuery = nj.r1_2.E(nj.r1_2.G(LocationMappers.QUERY_MAPPER, this.searchQuery), 200L);
        kotlinx.coroutines.flow.Flow locationsFlow = nj.r1_2.G(LocationMappers.LOCATIONS_MAPPER, combinedLocations);
        kotlinx.coroutines.flow.StateFlow filterFlow = nj.r1_2.J(this.filterState);
        kotlinx.coroutines.flow.StateFlow extraFilterFlow = nj.r1_2.J(this.extraFilterState);
        kotlinx.coroutines.flow.Flow mappedExtraFilter = nj.r1_2.G(LocationMappers.FILTER_MAPPER, extraFilterFlow);
        BuildLocationResult combineLambda = new BuildLocationResult(null);
        m7.n_2.o(debouncedQuery, "flow");
        // The six search inputs: debounced query, search toggle, grouped locations, selected
        // filters, filter state and mapped extra filter, joined with BuildLocationResult.
        kotlinx.coroutines.flow.Flow[] flows = {debouncedQuery, this.searchActive, locationsFlow, this.selectedFilters, filterFlow, mappedExtraFilter};
        // SearchResultsHandler kind 1, given this view model, is applied to the joined search
        // inputs to make searchResults.
        this.searchResults = nj.r1_2.w0(new q9.f_2(flows, 0, combineLambda), new SearchResultsHandler(null, this, 1));
    }

    @Override // app.sheet.ScopedViewModel
    public final void clearState() {
        super.clearState();
        h3_2.h(this.scope.a);
    }

    public final void requestLocationPermission() {
        AppResources appResources = this.resourceManager;
        // The first pair is the rationale title and body and the second the permanently-denied
        // title and body, both from string resources; success and failure go to BillStateHandler
        // kinds 2 and 3.
        Disposable disposable = this.permissionsManager.requestPermission(PermissionType.LOCATION, new kotlin.Pair(appResources.getString(R.string.permission_detail_location), appResources.getString(R.string.permission_detail_location_body)), new kotlin.Pair(appResources.getString(R.string.permission_permanently_denied_location_title), appResources.getString(R.string.permission_permanently_denied_location_body))).subscribe(new RxKotlinAdapter(10, new BillStateHandler(this, 2)), new RxKotlinAdapter(11, new BillStateHandler(this, 3)));
        m7.n_2.m(disposable, "subscribe(...)");
        // Each call adds one more subscription to the view model's disposables, so repeated calls
        // keep all of them until they are disposed.
        addDisposable(disposable);
    }

    public final void checkLocationPermission() {
        // When permissionsRequested is false the request always runs; once it is true, the outcome
        // depends on comparing the current grant with Boolean.FALSE.
        if (!this.permissionsRequested || !m7.n_2.f(this.locationPermissionGranted.getValue(), Boolean.FALSE)) {
            requestLocationPermission();
        }
        // Reached on every call, after any request, so DelayedSearchSuspend and
        // CollectFlowSuspend, each bound to this view model, are handed to the scope again each
        // time.
        a4.f_2.C(this.scope, null, 0, new DelayedSearchSuspend(this, null), 3);
        a4.f_2.C(this.scope, null, 0, new CollectFlowSuspend(this, null), 3);
    }
}
