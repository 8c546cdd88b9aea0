package app.payment;

/**
 * The base of the Google Pay token-to-gateway mapper that the activity's payment graph picks for
 * the tenant's payment provider (app.payment3.PaymentStatus): GooglePayManager's lazy
 * googleToGatewayMapper holds one.
 */
public abstract class BasePaymentStatus {
    protected BasePaymentStatus() {
    }
}
