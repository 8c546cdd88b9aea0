/*
 * Answers every DataComponent call with a fixed result: the merchant type is always
 * MerchantInfo.UNDEFINED, and the other three methods ignore their argument and each return x_2.f
 * applied to a new ClearSessionEvent built from null.
 */
package app.fallback;

import app.data.DataComponent;
import app.gpay.GooglePayPaymentResult;
import app.tenant.MerchantInfo;

import io.reactivex.internal.operators.single.b_2;
import io.reactivex.x_2;

import java.util.Map;

import rx.adapters.ClearSessionEvent;

public final class FallbackService implements DataComponent {
    public final MerchantInfo type = MerchantInfo.UNDEFINED;

    @Override
    public final MerchantInfo getEncoder() {
        return this.type;
    }

    @Override
    public final x_2 createSingle(Map map) {
        return x_2.f(new ClearSessionEvent((Object) null));
    }

    @Override
    public final b_2 createSingleOperator(GooglePayPaymentResult googlePayPaymentResult) {
        return x_2.f(new ClearSessionEvent((Object) null));
    }

    @Override
    public final x_2 getScheduler() {
        return x_2.f(new ClearSessionEvent((Object) null));
    }
}
