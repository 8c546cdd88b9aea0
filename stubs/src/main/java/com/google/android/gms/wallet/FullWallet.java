// Stand-in for play-services-wallet's FullWallet (not served by any registry): a record of the
// wallet built from its fields and carried in parcels.
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public final class FullWallet implements Parcelable {
    public final String googleTransactionId;
    public final String merchantTransactionId;
    public final Object proxyCard;
    public final String email;
    public final Object billingAddress;
    public final Object shippingAddress;
    public final Object paymentDescriptions;
    public final com.google.android.gms.identity.intents.model.UserAddress buyerBillingAddress;
    public final com.google.android.gms.identity.intents.model.UserAddress buyerShippingAddress;
    public final Object instrumentInfos;
    public final Object paymentMethodToken;

    public FullWallet(String googleTransactionId, String merchantTransactionId, Object proxyCard, String email, Object billingAddress, Object shippingAddress, Object paymentDescriptions, com.google.android.gms.identity.intents.model.UserAddress buyerBillingAddress, com.google.android.gms.identity.intents.model.UserAddress buyerShippingAddress, Object instrumentInfos, Object paymentMethodToken) {
        this.googleTransactionId = googleTransactionId;
        this.merchantTransactionId = merchantTransactionId;
        this.proxyCard = proxyCard;
        this.email = email;
        this.billingAddress = billingAddress;
        this.shippingAddress = shippingAddress;
        this.paymentDescriptions = paymentDescriptions;
        this.buyerBillingAddress = buyerBillingAddress;
        this.buyerShippingAddress = buyerShippingAddress;
        this.instrumentInfos = instrumentInfos;
        this.paymentMethodToken = paymentMethodToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(googleTransactionId);
        out.writeString(merchantTransactionId);
        out.writeValue(proxyCard);
        out.writeString(email);
        out.writeValue(billingAddress);
        out.writeValue(shippingAddress);
        out.writeValue(paymentDescriptions);
        out.writeValue(buyerBillingAddress);
        out.writeValue(buyerShippingAddress);
        out.writeValue(instrumentInfos);
        out.writeValue(paymentMethodToken);
    }

    public static final Parcelable.Creator<FullWallet> CREATOR = new Parcelable.Creator<FullWallet>() {
        @Override
        public FullWallet createFromParcel(Parcel in) {
            ClassLoader loader = FullWallet.class.getClassLoader();
            return new FullWallet(in.readString(),
                    in.readString(),
                    (Object) in.readValue(loader),
                    in.readString(),
                    (Object) in.readValue(loader),
                    (Object) in.readValue(loader),
                    (Object) in.readValue(loader),
                    (com.google.android.gms.identity.intents.model.UserAddress) in.readValue(loader),
                    (com.google.android.gms.identity.intents.model.UserAddress) in.readValue(loader),
                    (Object) in.readValue(loader),
                    (Object) in.readValue(loader));
        }

        @Override
        public FullWallet[] newArray(int size) {
            return new FullWallet[size];
        }
    };
}
