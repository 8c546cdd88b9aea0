/*
 * Assembles a SearchRequest from seven combined inputs: a query string, an enabled flag, a tag
 * list, an array of deep-link types, and two wrapped values that are read as android Location
 * objects. invoke creates a fresh instance for each call, stores the arguments in its fields and
 * runs invokeSuspend at once, which returns the request without suspending.
 */
package app.locations2;

import android.location.Location;

import app.locations3.SearchRequest;
import app.navigation2.DeepLinkType;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import rx.adapters.ClearSessionEvent;
import kotlin.jvm.functions.Function7;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.util.ViewUtils;

import java.util.List;

public final class BuildLocationResult extends SuspendLambda implements Function7<Object, Object, Object, Object, Object, Object, Object, Object> {
    public String query;
    public boolean enabled;
    public List tags;
    public DeepLinkType[] items;
    public ClearSessionEvent origin;
    public ClearSessionEvent destination;

    public BuildLocationResult(Continuation continuation) {
        super(7, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        BuildLocationResult buildLocationResult = new BuildLocationResult((Continuation) obj7);
        buildLocationResult.query = (String) obj;
        // Unboxing throws NullPointerException if the second argument is null.
        buildLocationResult.enabled = ((Boolean) obj2).booleanValue();
        buildLocationResult.tags = (List) obj3;
        buildLocationResult.items = (DeepLinkType[]) obj4;
        // Both ends are rewrapped from the incoming wrappers' value, so the fields hold new
        // wrappers around the same values.
        buildLocationResult.origin = new ClearSessionEvent(((ClearSessionEvent) obj5).value);
        buildLocationResult.destination = new ClearSessionEvent(((ClearSessionEvent) obj6).value);
        return buildLocationResult.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewUtils.throwOnFailure(obj);
        String str = this.query;
        boolean z = this.enabled;
        List list = this.tags;
        DeepLinkType[] deepLinkTypeArr = this.items;
        // A non-Location value throws ClassCastException here, while a null value passes through
        // as null.
        Location location = (Location) this.origin.value;
        Location location2 = (Location) this.destination.value;
        // The arguments go in this order: the items array, then query, tags, flag, origin and
        // destination.
        return new SearchRequest(deepLinkTypeArr, str, list, z, location, location2);
    }
}
