package rxlambdas;

import io.reactivex.functions.Action;
import io.reactivex.functions.Function6;

/**
 * The pre-order journey's Rx callbacks (R8 merged them; kind names the site):
 *  - 12: the six-way combiner of buildOrderRequest, which hands the latest location, basket items,
 *    award, checkout totals, time slot and gift card to the request builder (a Kotlin Function6);
 *  - 11: the dispose hook of clearBasket. Nothing shows what it did, so it does nothing.
 */
public final class LambdaAdapter implements Action, Function6<Object, Object, Object, Object, Object, Object, Object> {
    public final int kind;
    public final Object target;

    public LambdaAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object apply(Object location, Object items, Object award, Object totals, Object slot, Object giftCard) {
        kotlin.jvm.functions.Function6 builder = (kotlin.jvm.functions.Function6) target;
        return builder.invoke(location, items, award, totals, slot, giftCard);
    }
}
