/*
 * Holds one payment recorded against an order, as Gson maps it. It carries ids, the raw type text,
 * the item ids the payment covers, currency, amount, a deleted flag, remaining balance, an
 * optional gift-card auth object and a completion time. currencyCode, remainingBalance,
 * paymentAuth and completedAtDate are serialized but have no getter here. getPaymentTypeCode turns
 * the type text into an integer code through EnumLabels.
 */
package com.dorvono.peppersdk.model.order;

import app.codes.EnumLabels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import util.ArrayHelper;

public class OrderV4Payment implements Serializable {

    @SerializedName(value = "id")
    private final String id;

    @SerializedName(value = "userId")
    private final String userId;

    /**
     * Stored under the JSON key type.
     */
    @SerializedName(value = "type")
    private final String paymentType;

    @SerializedName(value = "itemIds")
    private final List<String> itemIds;

    @SerializedName(value = "currencyCode")
    private final String currencyCode;

    @SerializedName(value = "amount")
    private final double amount;

    @SerializedName(value = "deleted")
    private final boolean deleted;

    @SerializedName(value = "remainingBalance")
    private final Double remainingBalance;

    @SerializedName(value = "auth")
    private final PaymentAuth paymentAuth;

    @SerializedName(value = "completedAt")
    private final String completedAtDate;

    /**
     * Nested JSON object stored under the key auth. It carries only the gift card number and has
     * no getter.
     */
    public static class PaymentAuth {
        @SerializedName(value = "giftCardNumber")
        private final String giftCardNumber;

        public PaymentAuth(String giftCardNumber) {
            this.giftCardNumber = giftCardNumber;
        }
    }

    public OrderV4Payment(String id, String userId, String paymentType, List<String> itemIds, String currencyCode, double amount, boolean deleted, Double remainingBalance, PaymentAuth paymentAuth, String completedAtDate) {
        this.id = id;
        this.userId = userId;
        this.paymentType = paymentType;
        this.itemIds = itemIds;
        this.currencyCode = currencyCode;
        this.amount = amount;
        this.deleted = deleted;
        this.remainingBalance = remainingBalance;
        this.paymentAuth = paymentAuth;
        this.completedAtDate = completedAtDate;
    }

    public final double getAmount() {
        return this.amount;
    }

    public final String getId() {
        return this.id;
    }

    public final List<String> getItemIds() {
        return this.itemIds;
    }

    /**
     * Tries each code that ArrayHelper.ordinals(7) yields, in order, and returns the first one
     * whose EnumLabels.paymentMethodName matches the type, ignoring case. A null type matches
     * none, because equalsIgnoreCase is false for a null argument, so it gets the fallback code.
     */
    public final int getPaymentTypeCode() {
        String paymentType = this.paymentType;
        for (int code : ArrayHelper.ordinals(7)) {
            if (EnumLabels.paymentMethodName(code).equalsIgnoreCase(paymentType)) {
                return code;
            }
        }
        // no label matched the payment type
        return 3;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final boolean isDeleted() {
        return this.deleted;
    }
}
