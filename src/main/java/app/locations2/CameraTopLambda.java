/*
 * Coroutine step that copies the content card's current top offset into a shared AtomicInteger. b
 * makes a fresh instance bound to a new continuation, and invoke runs that instance's p once and
 * returns Unit.
 */
package app.locations2;

import java.util.concurrent.atomic.AtomicInteger;

import app.util.ViewUtils;

public final class CameraTopLambda extends yi.h_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AtomicInteger topHolder;
    public final LocationSearchFragment fragment;

    public CameraTopLambda(AtomicInteger atomicInteger, LocationSearchFragment locationSearchFragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.topHolder = atomicInteger;
        this.fragment = locationSearchFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation b(Object obj, kotlin.coroutines.Continuation completion) {
        return new CameraTopLambda(topHolder, fragment, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CameraTopLambda value = (CameraTopLambda) b((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        value.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons obj2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewUtils.throwOnFailure(obj);
        // getTop is measured from the card's parent and reads 0 before the card has been laid out,
        // so an early run stores 0.
        this.topHolder.set(this.fragment.getBinding().contentContainer.getTop());
        return kotlin.Unit.INSTANCE;
    }
}
