package app.locations2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import model.LocationItem;
import ui.ViewUtils;

/**
 * Turns location items into marker options paired with their item; it captures the fragment
 * because building the options needs its context.
 */
public final class LocationsMappingLambda extends yi.h_2 implements ej.b_2 {
    public final List locationItems;
    public final LocationSearchFragment fragment;

    public LocationsMappingLambda(List list, LocationSearchFragment locationSearchFragment, wi.f_2 completion) {
        super(2, completion);
        this.locationItems = list;
        this.fragment = locationSearchFragment;
    }

    @Override
    public final wi.f_2 b(Object obj, wi.f_2 completion) {
        return new LocationsMappingLambda(locationItems, fragment, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LocationsMappingLambda) b((tl.y_2) obj, (wi.f_2) obj2)).p(si.m_2.a);
    }

    @Override
    public final Object p(Object obj) {
        xi.a_2 obj2 = xi.a_2.COROUTINE_SUSPENDED;
        ViewUtils.throwOnFailure(obj);
        Iterable iterable = (Iterable) this.locationItems;
        // The list is presized from the input size, falling back to 10 when the size is unknown.
        ArrayList arrayList = new ArrayList(ti.n_2.U(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            LocationItem locationItem = (LocationItem) it.next();
            double latitude = locationItem.location.getLatitude();
            double longitude = locationItem.location.getLongitude();
            // requireContext throws if the fragment is detached when this runs.
            c4.f_2 markerOptions = yi.f_2.A(this.fragment.requireContext(), null, latitude, longitude);
            arrayList.add(new si.g_2(markerOptions, locationItem));
        }
        return arrayList;
    }
}
