// Stand-in for play-services-wallet's MaskedWallet (not served by any registry): a record of the
// wallet built from its fields and carried in parcels.
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public final class MaskedWallet implements Parcelable {
    public final String googleTransactionId;
    public final String merchantTransactionId;
    public final Object paymentDescriptions;
    public final String email;
    public final Object billingAddress;
    public final Object shippingAddress;
    public final Object loyaltyWalletObjects;
    public final Object offerWalletObjects;
    public final com.google.android.gms.identity.intents.model.UserAddress buyerBillingAddress;
    public final com.google.android.gms.identity.intents.model.UserAddress buyerShippingAddress;
    public final Object instrumentInfos;

    public MaskedWallet(String googleTransactionId, String merchantTransactionId, Object paymentDescriptions, String email, Object billingAddress, Object shippingAddress, Object loyaltyWalletObjects, Object offerWalletObjects, com.google.android.gms.identity.intents.model.UserAddress buyerBillingAddress, com.google.android.gms.identity.intents.model.UserAddress buyerShippingAddress, Object instrumentInfos) {
        this.googleTransactionId = googleTransactionId;
        this.merchantTransactionId = merchantTransactionId;
        this.paymentDescriptions = paymentDescriptions;
        this.email = email;
        this.billingAddress = billingAddress;
        this.shippingAddress = shippingAddress;
        this.loyaltyWalletObjects = loyaltyWalletObjects;
        this.offerWalletObjects = offerWalletObjects;
        this.buyerBillingAddress = buyerBillingAddress;
        this.buyerShippingAddress = buyerShippingAddress;
        this.instrumentInfos = instrumentInfos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(googleTransactionId);
        out.writeString(merchantTransactionId);
        out.writeValue(paymentDescriptions);
        out.writeString(email);
        out.writeValue(billingAddress);
        out.writeValue(shippingAddress);
        out.writeValue(loyaltyWalletObjects);
        out.writeValue(offerWalletObjects);
        out.writeValue(buyerBillingAddress);
        out.writeValue(buyerShippingAddress);
        out.writeValue(instrumentInfos);
    }

    public static final Parcelable.Creator<MaskedWallet> CREATOR = new Parcelable.Creator<MaskedWallet>() {
        @Override
        public MaskedWallet createFromParcel(Parcel in) {
            ClassLoader loader = MaskedWallet.class.getClassLoader();
            return new MaskedWallet(in.readString(),
                    in.readString(),
                    (Object) in.readValue(loader),
                    in.readString(),
                    (Object) in.readValue(loader),
                    (Object) in.readValue(loader),
                    (Object) in.readValue(loader),
                    (Object) in.readValue(loader),
                    (com.google.android.gms.identity.intents.model.UserAddress) in.readValue(loader),
                    (com.google.android.gms.identity.intents.model.UserAddress) in.readValue(loader),
                    (Object) in.readValue(loader));
        }

        @Override
        public MaskedWallet[] newArray(int size) {
            return new MaskedWallet[size];
        }
    };
}
