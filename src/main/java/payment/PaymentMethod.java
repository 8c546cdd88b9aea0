package payment;

import app.tenant.LoadStatus;
import app.tenant.ProviderFactory;

import model.status.StatusJsonSource;

/**
 * A payment gateway's entry in the Google Pay request (its tokenization specification as JSON), for
 * the payments provider it serves. Its status is the provider class it is registered under, as
 * TenantConfig.getPaymentMethodType() reads it: Torbetix has its own, every other provider the
 * UNDEFINED one.
 */
public interface PaymentMethod extends StatusJsonSource {
    ProviderFactory getGatewayType();

    @Override
    default LoadStatus getStatus() {
        return getGatewayType() == ProviderFactory.TORBETIX ? LoadStatus.TORBETIX : LoadStatus.UNDEFINED;
    }
}
