// Stand-in for play-services-wallet's CommonWalletObject (not served by any registry): a record of the
// wallet built from its fields and carried in parcels; a is its id.
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public final class CommonWalletObject implements Parcelable {
    public final String classId;
    public String a;
    public final String issuerName;
    public final String programName;
    public final String logoUrl;
    public final String accountId;
    public final String accountName;
    public final String barcodeType;
    public final int state;
    public final ArrayList messages;
    public final Object validTimeInterval;
    public final ArrayList locations;
    public final String infoModuleDataHexFontColor;
    public final String infoModuleDataHexBackgroundColor;
    public final ArrayList infoModuleDataLabelValueRows;
    public final boolean infoModuleDataShowLastUpdateTime;
    public final ArrayList imageModuleDataMainImageUris;
    public final ArrayList textModulesData;
    public final ArrayList linksModuleDataUris;

    public CommonWalletObject() {
        this(null, null, null, null, null, null, null, null, 0, null, null, null, null, null, null, false, null, null, null);
    }

    public CommonWalletObject(String classId, String id, String issuerName, String programName, String logoUrl, String accountId, String accountName, String barcodeType, int state, ArrayList messages, Object validTimeInterval, ArrayList locations, String infoModuleDataHexFontColor, String infoModuleDataHexBackgroundColor, ArrayList infoModuleDataLabelValueRows, boolean infoModuleDataShowLastUpdateTime, ArrayList imageModuleDataMainImageUris, ArrayList textModulesData, ArrayList linksModuleDataUris) {
        this.classId = classId;
        this.a = id;
        this.issuerName = issuerName;
        this.programName = programName;
        this.logoUrl = logoUrl;
        this.accountId = accountId;
        this.accountName = accountName;
        this.barcodeType = barcodeType;
        this.state = state;
        this.messages = messages;
        this.validTimeInterval = validTimeInterval;
        this.locations = locations;
        this.infoModuleDataHexFontColor = infoModuleDataHexFontColor;
        this.infoModuleDataHexBackgroundColor = infoModuleDataHexBackgroundColor;
        this.infoModuleDataLabelValueRows = infoModuleDataLabelValueRows;
        this.infoModuleDataShowLastUpdateTime = infoModuleDataShowLastUpdateTime;
        this.imageModuleDataMainImageUris = imageModuleDataMainImageUris;
        this.textModulesData = textModulesData;
        this.linksModuleDataUris = linksModuleDataUris;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(classId);
        out.writeString(a);
        out.writeString(issuerName);
        out.writeString(programName);
        out.writeString(logoUrl);
        out.writeString(accountId);
        out.writeString(accountName);
        out.writeString(barcodeType);
        out.writeInt(state);
        out.writeValue(messages);
        out.writeValue(validTimeInterval);
        out.writeValue(locations);
        out.writeString(infoModuleDataHexFontColor);
        out.writeString(infoModuleDataHexBackgroundColor);
        out.writeValue(infoModuleDataLabelValueRows);
        out.writeInt(infoModuleDataShowLastUpdateTime ? 1 : 0);
        out.writeValue(imageModuleDataMainImageUris);
        out.writeValue(textModulesData);
        out.writeValue(linksModuleDataUris);
    }

    public static final Parcelable.Creator<CommonWalletObject> CREATOR = new Parcelable.Creator<CommonWalletObject>() {
        @Override
        public CommonWalletObject createFromParcel(Parcel in) {
            ClassLoader loader = CommonWalletObject.class.getClassLoader();
            return new CommonWalletObject(in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt(),
                    (ArrayList) in.readValue(loader),
                    (Object) in.readValue(loader),
                    (ArrayList) in.readValue(loader),
                    in.readString(),
                    in.readString(),
                    (ArrayList) in.readValue(loader),
                    in.readInt() != 0,
                    (ArrayList) in.readValue(loader),
                    (ArrayList) in.readValue(loader),
                    (ArrayList) in.readValue(loader));
        }

        @Override
        public CommonWalletObject[] newArray(int size) {
            return new CommonWalletObject[size];
        }
    };
}
