/*
 * Builds the CARD payment method object of a Google Pay request, enabling card networks from
 * tenant boolean resources; PaymentDataRequestCallable adds the tokenizationSpecification
 * afterwards and also uses HUNDRED for its cents conversion.
 */
package app.gpay;

import java.math.BigDecimal;

import app.tenant.AppResources;
import app.tenant.TenantConfig;

import m7.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class PaymentDataRequests {

    public static final BigDecimal HUNDRED = BigDecimal.valueOf(100L);

    public static JSONObject buildCardPaymentMethod(
            TenantConfig tenantConfig
    ) throws JSONException {
        JSONObject root = new JSONObject();
        root.put("type", "CARD");
        JSONObject params = new JSONObject();

        JSONArray allowedAuthMethods = new JSONArray();
        // PAN_ONLY and CRYPTOGRAM_3DS authentication are both always allowed.
        allowedAuthMethods.put("PAN_ONLY");
        allowedAuthMethods.put("CRYPTOGRAM_3DS");

        Intrinsics.m(allowedAuthMethods, "put(...)");
        params.put("allowedAuthMethods", allowedAuthMethods);
        JSONArray allowedCardNetworks = new JSONArray();


        AppResources resources = tenantConfig.resources;
        // Each network is listed only when its flag is true, in the order VISA, MASTERCARD, AMEX;
        // with all three false the array stays empty but is still sent.
        if (resources.getBooleanByName("gpay_supportedNetworksVisa")) {
            allowedCardNetworks.put("VISA");
        }
        if (resources.getBooleanByName("gpay_supportedNetworksMastercard")) {
            allowedCardNetworks.put("MASTERCARD");
        }
        if (resources.getBooleanByName("gpay_supportedNetworksAmex")) {
            allowedCardNetworks.put("AMEX");
        }

        params.put("allowedCardNetworks", allowedCardNetworks);
        // Billing address is required in MIN format together with a phone number.
        params.put("billingAddressRequired", true);
        JSONObject billingAddressParameters = new JSONObject();
        billingAddressParameters.put("format", "MIN");
        billingAddressParameters.put("phoneNumberRequired", true);
        params.put("billingAddressParameters", billingAddressParameters);
        root.put("parameters", params);

        return root;
    }

}
