/*
 * Describes one payment of an order for Gson, created through factories for card on file, Google
 * Pay and gift card, each of which fixes the "type" string. The private constructor folds a loose
 * nonce and 3-D Secure data into a nested PaymentAuthBlock. withSplit copies a block onto a new
 * item set or split count and keeps its auth.
 */
package com.dorvono.peppersdk.model.order;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class OrderPaymentBlock {
    @SerializedName("type")
    private final String type;
    @SerializedName("amount")
    private final double amount;
    @SerializedName("auth")
    private final PaymentAuthBlock auth;
    @SerializedName("itemIds")
    private final List<Long> itemIds;
    @SerializedName("splits")
    private final Integer splitCount;
    @SerializedName("wallet")
    private final Map<String, Object> wallet;
    @SerializedName("provider")
    private final String provider;

    private OrderPaymentBlock(
            String type,
            double amount,
            List<Long> itemIds,
            Integer splitCount,
            String nonce,
            Map<String, Object> wallet,
            ThreeDSData threeDSData,
            String provider,
            PaymentAuthBlock auth) {

        this.type = type;
        this.amount = amount;
        // A ready auth block wins, and otherwise one is built only when a nonce or 3-D Secure data
        // exists. For example, createCardOnFile with null threeDSData leaves auth null. With
        // non-null threeDSData it gives an auth block holding just that data.
        if (auth != null) {
            this.auth = auth;
        } else if (nonce == null && threeDSData == null) {
            this.auth = null;
        } else {
            this.auth = new PaymentAuthBlock(nonce, threeDSData, null, null);
        }
        this.itemIds = itemIds;
        this.splitCount = splitCount;
        this.wallet = wallet;
        this.provider = provider;
    }

    public static OrderPaymentBlock createCardOnFile(double amount, List itemPriceSet, Integer splitCount, ThreeDSData threeDSData) {
        return new OrderPaymentBlock("CARD_ON_FILE", amount, itemPriceSet, splitCount, null, null, threeDSData, null, null);
    }

    public static OrderPaymentBlock createGooglePay(double amount, List itemPriceSet, Integer splitCount, Map wallet, ThreeDSData threeDSData) {
        return new OrderPaymentBlock("GOOGLEPAY", amount, itemPriceSet, splitCount, null, wallet, threeDSData, null, null);
    }

    public static OrderPaymentBlock createGiftCard(double amount, String provider, String giftCardCode) {
        // The gift card code goes straight into a prebuilt auth block. So the nonce and 3-D Secure
        // arguments are null, and no item ids or split count are set.
        return new OrderPaymentBlock("GIFT_CARD", amount, null, null, null, null, null, provider, new PaymentAuthBlock(null, null, giftCardCode, null));
    }

    public final OrderPaymentBlock withSplit(List itemPriceSet, Integer splitCount) {
        // Passing the current auth makes the constructor take it as is, so the null nonce and
        // threeDSData cannot change it. Only the item ids and split count differ from this block.
        return new OrderPaymentBlock(type, amount, itemPriceSet, splitCount, null, wallet, null, provider, auth);
    }

    public final double getAmount() {
        return amount;
    }

    public final PaymentAuthBlock getAuth() {
        return auth;
    }

    public static class PaymentAuthBlock {
        @SerializedName("nonce")
        private final String nonce;
        @SerializedName("threeDSecureData")
        private final ThreeDSData threeDSData;
        @SerializedName("giftCardNumber")
        private final String giftCardCode;

        /**
         * The marker argument is ignored, and the call just forwards to the private constructor.
         */
        public PaymentAuthBlock(String nonce, ThreeDSData threeDSData, String giftCardCode, DefaultConstructorMarker marker) {
            this(nonce, threeDSData, giftCardCode);
        }

        private PaymentAuthBlock(String nonce, ThreeDSData threeDSData, String giftCardCode) {
            this.nonce = nonce;
            this.threeDSData = threeDSData;
            this.giftCardCode = giftCardCode;
        }

        public final String getGiftCardCode() {
            return giftCardCode;
        }
    }
}
