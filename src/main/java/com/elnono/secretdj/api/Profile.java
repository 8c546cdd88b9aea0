package com.elnono.secretdj.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The venue the jukebox is opened for: its id and name, whether the user is checked in there,
 * and where it is.
 */
public final class Profile implements Parcelable {
    public static final Parcelable.Creator<Profile> CREATOR = new Parcelable.Creator<Profile>() {
        @Override
        public Profile createFromParcel(Parcel in) {
            return new Profile(in.readString(), in.readString(), in.readInt() != 0, in.readDouble(), in.readDouble());
        }

        @Override
        public Profile[] newArray(int size) {
            return new Profile[size];
        }
    };

    private final String venueId;
    private final String venueName;
    private boolean checkedIn;
    private final double latitude;
    private final double longitude;

    public Profile(String venueId, String venueName, boolean checkedIn, double latitude, double longitude) {
        this.venueId = venueId;
        this.venueName = venueName;
        this.checkedIn = checkedIn;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getVenueId() {
        return venueId;
    }

    public String getVenueName() {
        return venueName;
    }

    public boolean isCheckedIn() {
        return checkedIn;
    }

    /** Marks the user as checked in at this venue, after the check-in response said so. */
    public void checkIn() {
        checkedIn = true;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(venueId);
        dest.writeString(venueName);
        dest.writeInt(checkedIn ? 1 : 0);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }
}
