/*
 * Decides the tenant's payment mode once, at construction. It reads the mode string from the
 * payments settings and takes the first PaymentMode whose key matches it under rl.l_2.P0. An
 * unmatched string, missing settings or a missing mode all give PaymentMode.UNDEFINED, so
 * paymentProvider is never null.
 */
package app.checkin2;

import com.dorvono.peppersdk.model.settings.PaymentsSettings;
import com.dorvono.peppersdk.model.settings.TenantSettings;
import app.tenant.PaymentMode;
import app.tenant.TenantConfig;

public final class PaymentProviderResolver {
    public final PaymentMode paymentProvider;

    public PaymentProviderResolver(TenantConfig configDataManager) {
        m7.n_2.o(configDataManager, "configDataManager");
        PaymentMode.companion.getClass();
        PaymentMode resolvedProvider = null;
        TenantSettings settings = configDataManager.getCurrentSettings();
        PaymentsSettings paymentsSettings;
        String key;
        if (settings != null && (paymentsSettings = settings.getPaymentsSettings()) != null) {
            key = paymentsSettings.getMode();
        } else {
            key = null;
        }
        if (key != null) {
            PaymentMode[] paymentProviders = PaymentMode.values();
            // Modes are tried in declaration order, and the break keeps the first match if several
            // keys match.
            for (PaymentMode paymentProvider : paymentProviders) {
                if (rl.l_2.P0(paymentProvider.key, key)) {
                    resolvedProvider = paymentProvider;
                    break;
                }
            }
            if (resolvedProvider == null) {
                resolvedProvider = PaymentMode.UNDEFINED;
            }
        } else {
            resolvedProvider = PaymentMode.UNDEFINED;
        }
        this.paymentProvider = resolvedProvider;
    }
}
