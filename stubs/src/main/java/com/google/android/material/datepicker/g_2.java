// Adapter: obfuscated name of com.google.android.material.datepicker.DateValidatorPointBackward (its
// constructor is private): dates on or before the point are valid.
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

public final class g_2 implements CalendarConstraints.DateValidator {
    public static final Parcelable.Creator<g_2> CREATOR = new Parcelable.Creator<g_2>() {
        @Override
        public g_2 createFromParcel(Parcel source) {
            return new g_2(source.readLong());
        }

        @Override
        public g_2[] newArray(int size) {
            return new g_2[size];
        }
    };

    private final long point;
    private final DateValidatorPointBackward validator;

    public g_2(long point) {
        this.point = point;
        this.validator = DateValidatorPointBackward.before(point);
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
