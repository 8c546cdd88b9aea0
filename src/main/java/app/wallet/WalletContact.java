package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcelbase.BaseParcelable;
import app.serialization.ParcelWriter;
import wallet.parcel.WalletParcelCreator;

/**
 * A postal address of a wallet: name, three address lines, country, city, state, postal code, phone, whether it is a post box, and company (field ids 2 to 12).
 */
public final class WalletContact extends BaseParcelable {
    public static final Parcelable.Creator<WalletContact> CREATOR = new WalletParcelCreator(22);
    public final String name;
    public final String address1;
    public final String address2;
    public final String address3;
    public final String countryCode;
    public final String city;
    public final String state;
    public final String postalCode;
    public final String phoneNumber;
    public final boolean isPostBox;
    public final String companyName;

    public WalletContact(String name, String address1, String address2, String address3, String countryCode, String city, String state, String postalCode, String phoneNumber, boolean isPostBox, String companyName) {
        this.name = name;
        this.address1 = address1;
        this.address2 = address2;
        this.address3 = address3;
        this.countryCode = countryCode;
        this.city = city;
        this.state = state;
        this.postalCode = postalCode;
        this.phoneNumber = phoneNumber;
        this.isPostBox = isPostBox;
        this.companyName = companyName;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.writeString(parcel, 3, this.address1);
        ParcelWriter.writeString(parcel, 4, this.address2);
        ParcelWriter.writeString(parcel, 5, this.address3);
        ParcelWriter.writeString(parcel, 6, this.countryCode);
        ParcelWriter.writeString(parcel, 7, this.city);
        ParcelWriter.writeString(parcel, 8, this.state);
        ParcelWriter.writeString(parcel, 9, this.postalCode);
        ParcelWriter.writeString(parcel, 10, this.phoneNumber);
        ParcelWriter.writeBoolean(parcel, 11, this.isPostBox);
        ParcelWriter.writeString(parcel, 12, this.companyName);
        ParcelWriter.finishHeader(parcel, header);
    }
}
