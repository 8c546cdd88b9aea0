// Adapter: obfuscated name of com.google.android.material.timepicker.TimeModel (package-private in
// the library): a time read from a parcel by the library's own creator, written back the same way.
package com.google.android.material.timepicker;

import android.os.Parcel;
import android.os.Parcelable;

public final class g_2 implements Parcelable {
    public static final Parcelable.Creator<g_2> CREATOR = new Parcelable.Creator<g_2>() {
        @Override
        public g_2 createFromParcel(Parcel source) {
            return new g_2(source);
        }

        @Override
        public g_2[] newArray(int size) {
            return new g_2[size];
        }
    };

    private final TimeModel model;

    public g_2(Parcel source) {
        this.model = TimeModel.CREATOR.createFromParcel(source);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        model.writeToParcel(dest, flags);
    }
}
