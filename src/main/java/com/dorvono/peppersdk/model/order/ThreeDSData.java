/*
 * Builds the ThreeDS payload from a ThreeDSChallenge request and a BaseBottomSheetDialog response.
 * The payload is a nested challenge object, a nested device object and a transaction reference,
 * all mapped by Gson. The constructor decides each part from runtime types: a ScopeHolder request
 * supplies the challenge reference, and a BasketItem response supplies the return URL, device
 * details and transaction reference. verificationToken and paymentIntentId always stay null, and
 * the class has no getters.
 */
package com.dorvono.peppersdk.model.order;

import domain.BaseBottomSheetDialog;
import domain.BasketItem;
import domain.ScopeHolder;
import domain.ThreeDSChallenge;

import com.google.gson.annotations.SerializedName;

public class ThreeDSData {

    @SerializedName(value = "challenge")
    private final ChallengeData challenge;
    @SerializedName(value = "deviceData")
    private final DeviceData deviceData;
    @SerializedName(value = "transactionReference")
    private final String transactionReference;
    @SerializedName(value = "verificationToken")
    private final String verificationToken;
    @SerializedName(value = "paymentIntentId")
    private final String paymentIntentId;

    public static final class ChallengeData {
        @SerializedName(value = "reference")
        private final String reference;

        @SerializedName(value = "returnUrl")
        private final String returnUrl;

        public ChallengeData(String reference, String returnUrl) {
            this.reference = reference;
            this.returnUrl = returnUrl;
        }
    }

    public static final class DeviceData {
        @SerializedName(value = "collectionReference")
        private final String collectionReference;

        @SerializedName(value = "userAgentHeader")
        private final String userAgentHeader;

        @SerializedName(value = "acceptHeader")
        private final String acceptHeader;

        public DeviceData(String collectionReference, String userAgentHeader, String acceptHeader) {
            this.collectionReference = collectionReference;
            this.userAgentHeader = userAgentHeader;
            this.acceptHeader = acceptHeader;
        }
    }

    public ThreeDSData(ThreeDSChallenge request, BaseBottomSheetDialog response) {
        ChallengeData challengeData = null;
        // The challenge is built when either side can supply part of it, and the part from the
        // other side stays null. Example: a ScopeHolder request with reference R and a response
        // that is not a BasketItem give challenge (R, null), no device data and a null transaction
        // reference. Two null arguments leave every field null, since instanceof is false for
        // null.
        if ((request instanceof ScopeHolder) || (response instanceof BasketItem)) {
            String reference = request instanceof ScopeHolder ? ((ScopeHolder) request).reference : null;
            String returnUrl = null;

            if (response instanceof BasketItem) {
                // A fixed return URL that does not depend on the response's contents.
                returnUrl = "https://shop.example";
            }

            challengeData = new ChallengeData(reference, returnUrl);
        }
        this.challenge = challengeData;

        DeviceData deviceData = null;
        if (response instanceof BasketItem) {
            String collectionReference = ((BasketItem) response).collectionReference;
            String userAgentHeader = ((BasketItem) response).userAgentHeader;
            // The accept header is always text/html. The collection reference and user agent come
            // from the BasketItem.
            deviceData = new DeviceData(collectionReference, userAgentHeader, "text/html");
        }
        this.deviceData = deviceData;
        this.transactionReference = response instanceof BasketItem ? ((BasketItem) response).transactionReference : null;
        this.verificationToken = null;
        this.paymentIntentId = null;
    }
}
