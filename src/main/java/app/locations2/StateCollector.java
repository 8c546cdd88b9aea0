/*
 * Flow collector for the location search fragment whose kind decides what each emitted value
 * updates. a sends booleans of kinds 0, 5 and 7 to handleBoolean and pairs of kinds 1, 2, 6 and 8
 * to handlePair, handles kind 3's int and kind 4's four-flag list itself, and shows any other
 * kind's value as a message dialog. Updates either change the fragment's binding views at once or
 * are queued through runOnViewReady. Every path returns Unit without suspending.
 */
package app.locations2;

import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;
import android.transition.Fade;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.material.card.MaterialCardView;
import com.gourmetburgerkitchen.app.R;
import com.elnono.base.ui.custom_views.DefaultFontTextView;

import app.locations.details.ActionCallback;
import app.sheet.BaseFragment3;
import app.checkout4.FragmentLocationsBinding;
import app.checkout.flow.MultiLambda;
import map.MapMarker;
import app.location2.LocationItem;
import app.util.ViewUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StateCollector implements kotlinx.coroutines.flow.h_2 {
    /**
     * Fixed at construction; a, handlePair and handleBoolean each switch on it, so a helper's
     * cases must match the kinds a sends there.
     */
    public final int kind;

    public final LocationSearchFragment fragment;

    public StateCollector(LocationSearchFragment locationSearchFragment, int i) {
        this.kind = i;
        this.fragment = locationSearchFragment;
    }

    @Override
    public final Object a(Object obj, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = kind;
        LocationSearchFragment locationSearchFragment = this.fragment;
        switch (i) {
            case 0:
                handleBoolean(((Boolean) obj).booleanValue());
                return unit;
            case 1:
                handlePair((kotlin.Pair) obj);
                return unit;
            case 2:
                handlePair((kotlin.Pair) obj);
                return unit;
            case 3:
                int intValue = ((Number) obj).intValue();
                // The int goes to MapZoomOrTopUpAction with kind 0, which runs once the fragment's
                // view is ready.
                MapZoomOrTopUpAction mapZoomOrTopUpAction = new MapZoomOrTopUpAction(intValue, 0);
                int i2 = LocationSearchFragment.INITIAL_VALUE;
                locationSearchFragment.runOnViewReady(mapZoomOrTopUpAction);
                return unit;
            case 4:
                List list = (List) obj;
                // Positions are fixed: 0 results, 1 filters applied, 2 loading, 3 nearby; a list
                // shorter than four throws IndexOutOfBoundsException.
                boolean hasResults = ((Boolean) list.get(0)).booleanValue();
                boolean filtersApplied = ((Boolean) list.get(1)).booleanValue();
                boolean loading = ((Boolean) list.get(2)).booleanValue();
                boolean nearby = ((Boolean) list.get(3)).booleanValue();
                int i3 = LocationSearchFragment.INITIAL_VALUE;
                ProgressBar progressBar = ((FragmentLocationsBinding) locationSearchFragment.getBinding()).progressBar;
                m7.n_2.m(progressBar, "progressBar");
                ViewUtils.setVisible(progressBar, loading);
                DefaultFontTextView defaultFontTextView = ((FragmentLocationsBinding) locationSearchFragment.getBinding()).tvPlaceholder;
                m7.n_2.m(defaultFontTextView, "tvPlaceholder");
                // The placeholder shows only when nothing is loading and there are no results;
                // e.g. loading false and no results shows it, while loading true hides it even
                // with no results.
                ViewUtils.setVisible(defaultFontTextView, (loading || hasResults) ? false : true);
                FragmentLocationsBinding fragmentLocationsBinding = (FragmentLocationsBinding) locationSearchFragment.getBinding();
                // Filters applied wins over nearby, and the generic no-locations text is the
                // fallback; e.g. no filters with nearby true gives the nearby message. The text is
                // set even while the placeholder is hidden.
                String placeholderText = filtersApplied ? locationSearchFragment.getString(R.string.locations_filters_unable_to_find) : nearby ? locationSearchFragment.getString(R.string.error_no_locations_nearby) : locationSearchFragment.getString(R.string.start_ott_manual_no_locations);
                fragmentLocationsBinding.tvPlaceholder.setText(placeholderText);
                return unit;
            case 5:
                handleBoolean(((Boolean) obj).booleanValue());
                return unit;
            case 6:
                handlePair((kotlin.Pair) obj);
                return unit;
            case 7:
                // Kind 7 has no case of its own in handleBoolean and takes its default branch.
                handleBoolean(((Boolean) obj).booleanValue());
                return unit;
            case 8:
                // Kind 8 has no case of its own in handlePair and takes its default marker branch.
                handlePair((kotlin.Pair) obj);
                return unit;
            default:
                // Any kind outside 0 to 8 expects a String here; any other value type throws
                // ClassCastException.
                BaseFragment3.showMessageDialogWithDefaults(locationSearchFragment, (String) obj, null, 6);
                return unit;
        }
    }

    /**
     * Second switch on kind, for pair values: 1, 2 and 6 have cases and every other kind takes the
     * marker branch.
     */
    public final Object handlePair(kotlin.Pair pair) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = kind;
        // Set once any marker is restyled; only then is the copied map handed on.
        boolean changed = false;
        LocationSearchFragment locationSearchFragment = this.fragment;
        switch (i) {
            case 1: {
                Location location = (Location) pair.getFirst();
                boolean booleanValue = ((Boolean) pair.getSecond()).booleanValue();
                int i2 = LocationSearchFragment.INITIAL_VALUE;
                // A null location is ignored; otherwise ActionCallback kind 1 gets the location
                // and flag once the view is ready.
                if (location != null) {
                    locationSearchFragment.runOnViewReady(new ActionCallback(1, location, booleanValue));
                }
                return unit;
            }
            case 2: {
                boolean booleanValue = ((Boolean) pair.getFirst()).booleanValue();
                int intValue = ((Number) pair.getSecond()).intValue();
                FragmentLocationsBinding binding = locationSearchFragment.getBinding();
                Transition transition = new Fade().addTarget(((FragmentLocationsBinding) locationSearchFragment.getBinding()).dragPillIv);
                // The fade targets only the drag pill, and starting it on the content container
                // animates the visibility change made just below.
                TransitionManager.beginDelayedTransition(binding.contentContainer, transition);
                ImageView dragPill = ((FragmentLocationsBinding) locationSearchFragment.getBinding()).dragPillIv;
                m7.n_2.m(dragPill, "dragPillIv");
                // e.g. (true, 4) shows the pill, while (true, 3) or (false, 4) hide it.
                ViewUtils.setVisible(dragPill, booleanValue && intValue == 4);
                return unit;
            }
            case 6: {
                boolean booleanValue = ((Boolean) pair.getFirst()).booleanValue();
                Location location = (Location) pair.getSecond();
                // A null location leaves the current circle and locationCircle untouched.
                if (location == null) {
                    int i2 = LocationSearchFragment.INITIAL_VALUE;
                } else {
                    c4.c_2 circle = locationSearchFragment.locationCircle;
                    // Any existing circle gets its delegate call and locationCircle is cleared
                    // before a new circle is considered; a RemoteException becomes a
                    // RuntimeRemoteException.
                    if (circle != null) {
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            p3.a_2 delegate = (v3.h_2) circle.a;
                            delegate.G(delegate.D(), 1);
                        } catch (RemoteException e) {
                            throw new RuntimeRemoteException(e);
                        }
                    }
                    locationSearchFragment.locationCircle = null;
                    // A new circle is built only when the flag is true, so a false flag leaves
                    // locationCircle null.
                    if (booleanValue) {
                        c4.d_2 circleOptions = new c4.d_2();
                        circleOptions.a = new LatLng(location.getLatitude(), location.getLongitude());
                        circleOptions.e = 822035524;
                        circleOptions.b = 80.0;
                        circleOptions.c = 0.0F;
                        // The circle options go to MultiLambda kind 21, run once the view is
                        // ready.
                        locationSearchFragment.runOnViewReady(new MultiLambda(locationSearchFragment, 21, circleOptions));
                    }
                }
                return unit;
            }
            default: {
                Map locationsByMarker = (Map) pair.getFirst();
                // The selection is wrapped in a ClearSessionEvent; a null value leaves
                // selectedLocation null.
                LocationItem selectedItem = (LocationItem) ((rx.adapters.ClearSessionEvent) pair.getSecond()).value;
                com.dorvono.peppersdk.model.locations.Location selectedLocation;
                if (selectedItem != null) {
                    selectedLocation = selectedItem.location;
                } else {
                    selectedLocation = null;
                }
                int i2 = LocationSearchFragment.INITIAL_VALUE;
                // Restyling walks a LinkedHashMap made from the marker-to-item map, and that map
                // is what gets handed on.
                LinkedHashMap map = ti.z_2.a0(locationsByMarker);
                // Restyle only the markers whose name or selection state no longer matches their tag
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    MapMarker key = (MapMarker) entry.getKey();
                    LocationItem value = (LocationItem) entry.getValue();
                    String name = value.location.getName();
                    c4.e_2 marker = key.marker;
                    Object tag;
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        p3.a_2 delegate = (v3.a_2) marker.a;
                        // The tag is read back from the marker through its delegate; a
                        // RemoteException becomes a RuntimeRemoteException.
                        Parcel parcel = delegate.c(delegate.D(), 30);
                        k3.b_2 wrapper = k3.d_2.G(parcel.readStrongBinder());
                        parcel.recycle();
                        tag = k3.d_2.H(wrapper);
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }
                    MarkerTag markerTag;
                    if (tag instanceof MarkerTag) {
                        markerTag = (MarkerTag) tag;
                    } else {
                        markerTag = null;
                    }
                    // Markers without a MarkerTag are skipped and never restyled.
                    if (markerTag == null) {
                        continue;
                    }
                    // The selected location's id is checked against this item's id; with no
                    // selection the first argument is null.
                    boolean selected = m7.n_2.f(selectedLocation != null ? selectedLocation.getId() : null, value.location.getId());
                    boolean initialized = markerTag.initialized;
                    String tagName;
                    // An initialized tag with the current name needs work only when its selected
                    // flag differs; e.g. a tag (N, false) becomes (N, true) with a new icon, while
                    // a matching (N, true) is skipped.
                    if (initialized && m7.n_2.f(tagName = markerTag.name, name)) {
                        if (markerTag.selected == selected) {
                            continue;
                        }
                        MarkerTag updatedTag = new MarkerTag(tagName, selected, initialized);
                        // A key that is not already a MarkerIconHolder is wrapped around its
                        // marker for loadIconInto.
                        locationSearchFragment.loadIconInto(key instanceof app.transition.MarkerIconHolder ? (app.transition.MarkerIconHolder) key : new app.transition.MarkerIconHolder(key.marker), tagName, selected);
                        key.setMarkerTag(updatedTag);
                    } else {
                        // An uninitialized tag or a changed name gets the icon reloaded under the
                        // current name and an initialized tag.
                        MarkerTag updatedTag = new MarkerTag(name, selected, true);
                        locationSearchFragment.loadIconInto(key instanceof app.transition.MarkerIconHolder ? (app.transition.MarkerIconHolder) key : new app.transition.MarkerIconHolder(key.marker), name, selected);
                        key.setMarkerTag(updatedTag);
                    }
                    changed = true;
                }
                if (changed) {
                    // Handed on through getMarkers only when a marker changed, so an emission with
                    // nothing to restyle pushes nothing.
                    locationSearchFragment.getMarkers().i(map);
                }
                return unit;
            }
        }
    }

    /**
     * Third switch on kind, for boolean values: 0 ignores the value and queues LocationsCallback
     * kind 1, 5 swaps views, and every other kind, 7 from a, queues BooleanParcelConsumer kind 0
     * with the value.
     */
    public final Object handleBoolean(boolean value) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = kind;
        LocationSearchFragment locationSearchFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = LocationSearchFragment.INITIAL_VALUE;
                locationSearchFragment.runOnViewReady(new LocationsCallback(locationSearchFragment, 1));
                return unit;
            case 5:
                FragmentContainerView fragmentContainerView = locationSearchFragment.getBinding().mapViewContainer;
                m7.n_2.m(fragmentContainerView, "mapViewContainer");
                // The map, search card and content container follow the value and the permission
                // rationale takes the opposite; e.g. false hides the map views and shows the
                // rationale.
                ViewUtils.setVisible(fragmentContainerView, value);
                MaterialCardView materialCardView = ((FragmentLocationsBinding) locationSearchFragment.getBinding()).searchCardContainer;
                m7.n_2.m(materialCardView, "searchCardContainer");
                ViewUtils.setVisible(materialCardView, value);
                CoordinatorLayout coordinatorLayout = ((FragmentLocationsBinding) locationSearchFragment.getBinding()).contentContainerParent;
                m7.n_2.m(coordinatorLayout, "contentContainerParent");
                ViewUtils.setVisible(coordinatorLayout, value);
                LinearLayout linearLayout = ((FragmentLocationsBinding) locationSearchFragment.getBinding()).permissionsRationaleContainer;
                m7.n_2.m(linearLayout, "permissionsRationaleContainer");
                ViewUtils.setVisible(linearLayout, !value);
                return unit;
            default:
                BooleanParcelConsumer booleanParcelConsumer = new BooleanParcelConsumer(0, value);
                int i3 = LocationSearchFragment.INITIAL_VALUE;
                locationSearchFragment.runOnViewReady(booleanParcelConsumer);
                return unit;
        }
    }
}
