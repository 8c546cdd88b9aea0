package app.bill;

import java.util.ArrayList;
import java.util.List;

import app.order2.CheckoutTotals;
import kotlin.jvm.functions.Function1;

/**
 * The bill checkout's stream mappers, one shared instance per use; [mode] picks the body.
 */
public final class ResultMappers implements Function1<Object, Object> {
    /** The payment lines of the current selection, as the checkout's item rows (CallbackHandler's mapper). */
    public static final ResultMappers MAP_PAYMENT_ITEMS = new ResultMappers(0);
    /** The totals of the current selection to the amount tips are worked out on (the subtotal). */
    public static final ResultMappers MAP_TIP_STATE = new ResultMappers(1);

    public final int mode;

    public ResultMappers(int mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke(Object p1) {
        switch (this.mode) {
            case 0:
                return app.callbacks.CallbackHandler.MAP_PAYMENT_ITEMS.invoke(p1);
            default:
                return ((CheckoutTotals) p1).subTotal;
        }
    }
}
