/*
 * Payment status that maps its integer code to a provider: code 1 gives LoadStatus.TORBETIX, and
 * any other code, such as 2, gives UNDEFINED.
 */
package app.payment3;

import app.payment.BasePaymentStatus;
import app.tenant.LoadStatus;

public final class PaymentStatus extends BasePaymentStatus {

    public final int code;
    public final LoadStatus provider;

    public PaymentStatus(int code) {
        super();
        this.code = code;
        if (code != 1) {
            this.provider = LoadStatus.UNDEFINED;
        } else {
            this.provider = LoadStatus.TORBETIX;
        }
    }

}
