package com.dorvono.peppersdk.model.order;

import app.codes.EnumLabels;

import json.JsonKey;

import java.io.Serializable;
import java.util.List;

import util.ArrayHelper;

public class OrderV4Payment implements Serializable {

    @JsonKey(value = "id")
    private final String id;

    @JsonKey(value = "userId")
    private final String userId;

    @JsonKey(value = "type")
    private final String paymentType;

    @JsonKey(value = "itemIds")
    private final List<String> itemIds;

    @JsonKey(value = "currencyCode")
    private final String currencyCode;

    @JsonKey(value = "amount")
    private final double amount;

    @JsonKey(value = "deleted")
    private final boolean deleted;

    @JsonKey(value = "remainingBalance")
    private final Double remainingBalance;

    @JsonKey(value = "auth")
    private final PaymentAuth paymentAuth;

    @JsonKey(value = "completedAt")
    private final String completedAtDate;

    public static class PaymentAuth {
        @JsonKey(value = "giftCardNumber")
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
     * Tries codes from ArrayHelper.ordinals(7) in order and returns the first whose payment method
     * name equals the type ignoring case.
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
