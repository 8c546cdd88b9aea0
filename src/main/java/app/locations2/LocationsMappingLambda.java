/*
 * Coroutine step that turns a list of location items into map marker options, each paired with the
 * item it came from. b copies the captured list and fragment into a fresh instance for a new
 * continuation, invoke runs that instance's p once, and p builds the whole list in one pass
 * without suspending.
 */
package app.locations2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.location2.LocationItem;
import app.util.ViewUtils;

public final class LocationsMappingLambda extends yi.h_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List locationItems;
    public final LocationSearchFragment fragment;

    public LocationsMappingLambda(List list, LocationSearchFragment locationSearchFragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.locationItems = list;
        this.fragment = locationSearchFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation b(Object obj, kotlin.coroutines.Continuation completion) {
        return new LocationsMappingLambda(locationItems, fragment, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LocationsMappingLambda) b((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons obj2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewUtils.throwOnFailure(obj);
        Iterable iterable = (Iterable) this.locationItems;
        ArrayList arrayList = new ArrayList(ti.n_2.U(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            LocationItem locationItem = (LocationItem) it.next();
            double latitude = locationItem.location.getLatitude();
            double longitude = locationItem.location.getLongitude();
            // requireContext throws IllegalStateException when the fragment is not attached, so
            // this step must run while it is.
            com.google.android.gms.maps.model.MarkerOptions markerOptions = maps.MapHelpers.markerOptions(this.fragment.requireContext(), null, latitude, longitude);
            // Keeping the item next to its options lets a placed marker be matched back to its
            // location; output order and size follow the input.
            arrayList.add(new kotlin.Pair(markerOptions, locationItem));
        }
        return arrayList;
    }
}
