/*
 * Value holder for a finished Google Pay payment: its id, GooglePayResultData, card network and
 * card details, with field-by-field equality, hashing and text form.
 */
package app.gpay;

import app.codes.EnumLabels;

import m7.Intrinsics;

public final class GooglePayPaymentResult {
    public final String paymentId;
    public final GooglePayResultData paymentData;
    public final String cardNetwork;
    public final String cardDetails;

    public GooglePayPaymentResult(String id, GooglePayResultData data, String cardNetwork, String cardDetails) {
        Intrinsics.o(id, "id");
        Intrinsics.o(data, "data");
        Intrinsics.o(cardNetwork, "cardNetwork");
        Intrinsics.o(cardDetails, "cardDetails");
        this.paymentId = id;
        this.paymentData = data;
        this.cardNetwork = cardNetwork;
        this.cardDetails = cardDetails;
    }

    /**
     * Each field pair goes through Intrinsics.f in declaration order; the first failed check
     * yields false, and only four passes yield true.
     */
    public final boolean equals(Object other) {
        boolean onlyOneString = false;
        if (this == other) return true;
        if (!(other instanceof GooglePayPaymentResult)) return false;
        GooglePayPaymentResult googlePayPaymentResult = (GooglePayPaymentResult) other;
        if (!Intrinsics.f(this.paymentId, googlePayPaymentResult.paymentId)) {
            onlyOneString = false;
        } else if (!Intrinsics.f(this.paymentData, googlePayPaymentResult.paymentData)) {
            onlyOneString = false;
        } else if (!Intrinsics.f(this.cardNetwork, googlePayPaymentResult.cardNetwork)) {
            onlyOneString = false;
        } else if (!Intrinsics.f(this.cardDetails, googlePayPaymentResult.cardDetails)) {
            onlyOneString = false;
        } else {
            onlyOneString = true;
        }
        return onlyOneString;
    }

    public final int hashCode() {
        // Builds ((paymentId.hashCode() * 31) + paymentData.hashCode()) * 31, passes it with
        // cardNetwork and 31 to EnumLabels.combineStringHash, then adds cardDetails.hashCode();
        // paymentData hashes through GooglePayResultData, so only its wallet map counts.
        return EnumLabels.combineStringHash(this.cardNetwork, (this.paymentData.hashCode() + (this.paymentId.hashCode() * 31)) * 31, 31) + this.cardDetails.hashCode();
    }

    /**
     * Labels use the constructor parameter names id and data, not the field names.
     */
    public final String toString() {
        return "GooglePayPaymentResult(id=" + this.paymentId + ", data=" + this.paymentData + ", cardNetwork=" + this.cardNetwork + ", cardDetails=" + this.cardDetails + ")";
    }
}
