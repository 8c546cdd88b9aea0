package app.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Lambdas that several screens share. */
public final class SharedLambdas {
    /** The follow-up of a click that needs none (a module item's link opens on its own). */
    public static final Function0<Unit> DEFAULT_ACTION = () -> Unit.INSTANCE;
    /** The calculated order's item rows (the pre-order journey's productItems). */
    public static final Function1<Object, Object> MAP_PRODUCTS = app.order.basket.OrderPipelineFunctions.mapOrderItemSummaries;
    /** The basket recalculated after an item was added / its quantity changed: nothing more to do. */
    public static final Function1<Object, Object> ON_ITEM_ADDED = app.order.PreorderFunctions.ON_REFRESHED;
    public static final Function1<Object, Object> ON_ITEM_UPDATED = app.order.PreorderFunctions.ON_REFRESHED;

    private SharedLambdas() {
    }
}
