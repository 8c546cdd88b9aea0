package app.payment3;

import app.payment.BasePaymentStatus;
import app.tenant.PaymentProvider;

public final class PaymentStatus extends BasePaymentStatus {

    public final int code;
    public final PaymentProvider provider;

    public PaymentStatus(int code) {
        super();
        this.code = code;
        if (code != 1) {
            this.provider = PaymentProvider.UNDEFINED;
        } else {
            this.provider = PaymentProvider.TORBETIX;
        }
    }

}
