/*
 * Display details of an Action decoded from "_displayMetadata": a description, payment method,
 * total tax and VAT number. Each getter replaces a missing value with an empty string or 0.0, so
 * callers can show them without null checks.
 */
package com.dorvono.peppersdk.model.events;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActionDisplayMetadata implements Serializable {
    @SerializedName("description")
    private String description;

    @SerializedName("paymentMethod")
    private PaymentMethod paymentMethod;

    @SerializedName("totalTax")
    private Double totalTax;

    @SerializedName("VATNumber")
    private String VATNumber;

    public ActionDisplayMetadata() {
    }

    /**
     * Empty when either the payment method or its brand is missing; getPaymentLast4 follows the
     * same rule.
     */
    public final String getPaymentBrand() {
        return (this.paymentMethod == null || this.paymentMethod.getBrand() == null) ? "" : this.paymentMethod.getBrand();
    }

    public final String getPaymentLast4() {
        return (this.paymentMethod == null || this.paymentMethod.getLast4() == null) ? "" : this.paymentMethod.getLast4();
    }

    public final String getDescription() {
        if (this.description == null) {
            return "";
        }
        return this.description;
    }

    /**
     * Never returns null: a reply without totalTax gives 0.0.
     */
    public final Double getTotalTax() {
        return this.totalTax != null ? this.totalTax.doubleValue() : 0.0d;
    }

    public final String getVatNumber() {
        if (this.VATNumber == null) {
            return "";
        }
        return this.VATNumber;
    }

    public static class PaymentMethod implements Serializable {
        @SerializedName("brand")
        private String brand;

        @SerializedName("email")
        private String email;

        @SerializedName("last4")
        private String last4;

        /**
         * Private, so only code inside ActionDisplayMetadata can construct one directly; the email
         * field is decoded but not exposed.
         */
        private PaymentMethod() {
        }

        public final String getBrand() {
            return this.brand;
        }

        public final String getLast4() {
            return this.last4;
        }
    }
}
