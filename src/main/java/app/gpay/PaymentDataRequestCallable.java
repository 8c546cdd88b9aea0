/*
 * Builds the Google Pay PaymentDataRequest JSON when called: API version 2.0, one CARD payment
 * method from PaymentDataRequests with the tenant's tokenization specification, a final
 * transaction total converted from cents, merchant info from tenant string resources, and email
 * and phone requirements. It is the first step of the Single chain in
 * GooglePayManager.startPayment and reads the manager's configDataManager and
 * tokenizationSpecificationProvider.
 */
package app.gpay;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.Callable;

import app.tenant.AppResources;
import app.tenant.TenantConfig;
import model.status.StatusJsonSource;

import m7.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentDataRequestCallable implements Callable {
    public final long amountCents;
    public final GooglePayManager manager;

    public PaymentDataRequestCallable(long amountCents, GooglePayManager manager) {
        this.amountCents = amountCents;
        this.manager = manager;
    }

    @Override
    public final Object call() throws JSONException {
        // HUNDRED divides the cents below: 1234 becomes 1234.00 and the division keeps scale 2,
        // giving "12.34"; 5 cents gives "0.05".
        BigDecimal hundred = PaymentDataRequests.HUNDRED;
        GooglePayManager googlePayManager = this.manager;
        // The provider is read on every call; its toJson output becomes the card method's
        // tokenizationSpecification.
        StatusJsonSource value = (StatusJsonSource) googlePayManager.tokenizationSpecificationProvider.getValue();
        Intrinsics.m(value, "<get-tokenizationSpecificationProvider>(...)");
        TenantConfig configDataManager = googlePayManager.configDataManager;
        Intrinsics.o(configDataManager, "configDataManager");

        // Amount arrives in minor units; convert it to a decimal price string
        String bigDecimal = BigDecimal.valueOf(this.amountCents)
                .setScale(2, RoundingMode.HALF_EVEN)
                .divide(hundred, RoundingMode.HALF_EVEN).toString();
        Intrinsics.m(bigDecimal, "toString(...)");
        JSONObject jSONObject = new JSONObject()
                .put("apiVersion", 2)
                .put("apiVersionMinor", 0);
        Intrinsics.m(jSONObject, "put(...)");


        JSONArray allowedPaymentMethods = new JSONArray();
        // allowedPaymentMethods holds just this one CARD object, extended with the tokenization
        // specification.
        JSONObject putTokenizationSpecification = PaymentDataRequests.buildCardPaymentMethod(configDataManager);
        ((JSONObject)putTokenizationSpecification).put("tokenizationSpecification", (Object)value.toJson());
        JSONArray putAllowedPaymentMethods = allowedPaymentMethods.put((Object)putTokenizationSpecification);
        jSONObject.put("allowedPaymentMethods", (Object)putAllowedPaymentMethods);
        JSONObject transactionInfo = new JSONObject();
        // totalPrice is sent as the decimal string, not a number; FINAL marks the total as fixed.
        transactionInfo.put("totalPrice", (Object)bigDecimal);
        transactionInfo.put("totalPriceStatus", (Object)"FINAL");

        AppResources resources = configDataManager.resources;
        transactionInfo.put("countryCode", (Object)resources.getStringByName("gpay_countryCode"));
        // currencyCode comes from getRegionCode, while countryCode comes from the gpay_countryCode
        // resource.
        transactionInfo.put("currencyCode", (Object)configDataManager.getRegionCode());
        transactionInfo.put("checkoutOption", (Object)"COMPLETE_IMMEDIATE_PURCHASE");
        jSONObject.put("transactionInfo", (Object)transactionInfo);
        JSONObject merchantInfo = new JSONObject();


        String merchantId = resources.getStringByName("gpay_merchantId");
        // merchantId is added only when its resource is non-null, whereas merchantName is put
        // unconditionally.
        if (merchantId != null) {
            merchantInfo.put("merchantId", (Object)merchantId);
        }
        merchantInfo.put("merchantName", (Object)resources.getStringByName("gpay_merchantTitle"));
        jSONObject.put("merchantInfo", (Object)merchantInfo);
        // Email is requested and shipping address is not, yet shippingAddressParameters with an
        // empty allowedCountryCodes list is still sent.
        jSONObject.put("emailRequired", true);
        jSONObject.put("shippingAddressRequired", false);
        JSONObject shippingAddressParameters = new JSONObject();
        shippingAddressParameters.put("phoneNumberRequired", true);
        JSONArray allowedCountryCodes = new JSONArray();
        shippingAddressParameters.put("allowedCountryCodes", (Object)allowedCountryCodes);
        shippingAddressParameters.put("phoneNumberRequired", true);
        jSONObject.put("shippingAddressParameters", (Object)shippingAddressParameters);

        return jSONObject;
    }
}
