package app.locations2;

import java.util.concurrent.atomic.AtomicInteger;

import ui.ViewUtils;

/**
 * Records the current top of the content container into the shared counter each time it runs.
 */
public final class CameraTopLambda extends yi.h_2 implements ej.b_2 {
    public final AtomicInteger topHolder;
    public final LocationSearchFragment fragment;

    public CameraTopLambda(AtomicInteger atomicInteger, LocationSearchFragment locationSearchFragment, wi.f_2 completion) {
        super(2, completion);
        this.topHolder = atomicInteger;
        this.fragment = locationSearchFragment;
    }

    @Override
    public final wi.f_2 b(Object obj, wi.f_2 completion) {
        return new CameraTopLambda(topHolder, fragment, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CameraTopLambda value = (CameraTopLambda) b((si.m_2) obj, (wi.f_2) obj2);
        si.m_2 unit = si.m_2.a;
        // The result of p is ignored and unit is always returned.
        value.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        xi.a_2 obj2 = xi.a_2.COROUTINE_SUSPENDED;
        ViewUtils.throwOnFailure(obj);
        // The value is read on each run, so the holder tracks the latest layout rather than the
        // first one.
        this.topHolder.set(LocationSearchFragment.bindingOf(this.fragment).contentContainer.getTop());
        return si.m_2.a;
    }
}
