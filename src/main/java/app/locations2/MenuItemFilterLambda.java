package app.locations2;

import android.view.MenuItem;

import ui.ViewUtils;

/**
 * Combines three inputs into one triple so the filter menu item can react to all of them together.
 */
public final class MenuItemFilterLambda extends yi.h_2 implements ej.d_2 {
    public boolean enabled;
    public int count;
    public MenuItem item;

    public MenuItemFilterLambda(wi.f_2 completion) {
        super(4, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int intValue = ((Number) obj2).intValue();
        MenuItem menuItem = (MenuItem) obj3;
        wi.f_2 completion = (wi.f_2) obj4;
        // A fresh instance per call keeps concurrent invocations from sharing the captured fields.
        MenuItemFilterLambda lambda = new MenuItemFilterLambda(completion);
        lambda.enabled = booleanValue;
        lambda.count = intValue;
        lambda.item = menuItem;
        return lambda.p(si.m_2.a);
    }

    @Override
    public final Object p(Object value) {
        xi.a_2 obj = xi.a_2.COROUTINE_SUSPENDED;
        ViewUtils.throwOnFailure(value);
        return new si.l_2(Boolean.valueOf(this.enabled), new Integer(this.count), this.item);
    }
}
