// Adapter: obfuscated name of com.google.android.material.datepicker.DateValidatorPointForward (its
// constructor is private): dates on or after the point are valid.
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

public final class h_2 implements CalendarConstraints.DateValidator {
    public static final Parcelable.Creator<h_2> CREATOR = new Parcelable.Creator<h_2>() {
        @Override
        public h_2 createFromParcel(Parcel source) {
            return new h_2(source.readLong());
        }

        @Override
        public h_2[] newArray(int size) {
            return new h_2[size];
        }
    };

    private final long point;
    private final DateValidatorPointForward validator;

    public h_2(long point) {
        this.point = point;
        this.validator = DateValidatorPointForward.from(point);
    }

    @Override
    public boolean isValid(long date) {
        return validator.isValid(date);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(point);
    }
}
