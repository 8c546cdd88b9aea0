package payment.torbetix;

import com.dorvono.peppersdk.model.settings.TenantSettings;
import com.dorvono.peppersdk.model.settings.TorbetixSettings;

import app.tenant.ProviderFactory;
import app.tenant.TenantConfig;

import org.json.JSONException;
import org.json.JSONObject;

import payment.PaymentMethod;

/**
 * Torbetix gateway entry for the payment request JSON, with the merchant id taken from the current
 * tenant settings.
 */
public final class TorbetixPaymentMethod implements PaymentMethod {
    public final TenantConfig tenantProvider;
    public final ProviderFactory gatewayType;

    public TorbetixPaymentMethod(TenantConfig tenantProvider) {
        this.tenantProvider = tenantProvider;
        this.gatewayType = ProviderFactory.TORBETIX;
    }

    @Override // payment.PaymentMethod
    public final ProviderFactory getGatewayType() {
        return this.gatewayType;
    }

    @Override // payment.PaymentMethod
    public final JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("type", "PAYMENT_GATEWAY");
        JSONObject jSONObject2 = new JSONObject();
        jSONObject2.put("gateway", "torbetix");
        TenantSettings currentSettings = this.tenantProvider.getCurrentSettings();
        String str = null;
        // Settings are read at call time, so a tenant switch changes the next output.
        TorbetixSettings torbetixSettings = currentSettings != null ? currentSettings.getTorbetixSettings() : null;
        if (torbetixSettings != null) {
            str = torbetixSettings.getGooglePayMerchantId();
        }
        // With no settings or no Torbetix block the id is null, and JSONObject.put with null
        // removes the key, so the field is left out.
        jSONObject2.put("gatewayMerchantId", str);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject;
    }
}
