/*
 * Coroutine lambda body that bundles a Boolean, an int count and a MenuItem into a kotlin Triple;
 * invoke unboxes its four arguments into a fresh instance and that instance's p returns the triple
 * without suspending.
 */
package app.locations2;

import android.view.MenuItem;

import app.util.ViewUtils;

public final class MenuItemFilterLambda extends yi.h_2 implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public boolean enabled;
    public int count;
    public MenuItem item;

    public MenuItemFilterLambda(kotlin.coroutines.Continuation completion) {
        super(4, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int intValue = ((Number) obj2).intValue();
        MenuItem menuItem = (MenuItem) obj3;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj4;
        // A fresh instance per call keeps the fields of one call from overwriting those of another
        // when the same lambda is reused.
        MenuItemFilterLambda lambda = new MenuItemFilterLambda(completion);
        lambda.enabled = booleanValue;
        lambda.count = intValue;
        lambda.item = menuItem;
        return lambda.p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object p(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons obj = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewUtils.throwOnFailure(value);
        return new kotlin.Triple(Boolean.valueOf(this.enabled), new Integer(this.count), this.item);
    }
}
