/*
 * Immutable carrier of the service URL, screen-name prefix, names and stored account credentials,
 * passed between components as a Parcelable. writeToParcel writes the six strings in a fixed
 * order, and the Parcel constructor reads them back in that same order; CREATOR uses that
 * constructor to rebuild instances.
 */
package com.elnono.secretdj.api;

import android.os.Parcel;
import android.os.Parcelable;

public class SecretDjCredentials implements Parcelable {
    private final String url;
    private final String prefix;
    private final String firstName;
    private final String lastName;
    private final String screenName;
    private final String passwordHash;

    /**
     * Every field is an empty, non-null string.
     */
    public SecretDjCredentials() {
        this.url = "";
        this.prefix = "";
        this.firstName = "";
        this.lastName = "";
        this.screenName = "";
        this.passwordHash = "";
    }

    public SecretDjCredentials(String url, String prefix, String firstName, String lastName, String screenName, String passwordHash) {
        this.url = url;
        this.prefix = prefix;
        this.firstName = firstName;
        this.lastName = lastName;
        this.screenName = screenName;
        this.passwordHash = passwordHash;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getUrl() {
        return url;
    }

    public String getScreenName() {
        return screenName;
    }

    public String getPasswordHash() {
        return passwordHash;
    }

    public String getPrefix() {
        return prefix;
    }

    @Override
    public String toString() {
        return "SecretDjCredentials{" +
                "url='" + url + '\'' +
                ", prefix='" + prefix + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", screenName='" + screenName + '\'' +
                ", passwordHash='" + passwordHash + '\'' +
                '}';
    }

    /**
     * Parcelable requires this to rebuild single instances and arrays from a parcel.
     */
    public static final Parcelable.Creator<SecretDjCredentials> CREATOR = new Parcelable.Creator<SecretDjCredentials>() {
        @Override
        public SecretDjCredentials createFromParcel(Parcel in) {
            return new SecretDjCredentials(in);
        }

        @Override
        public SecretDjCredentials[] newArray(int size) {
            return new SecretDjCredentials[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * This order is the parcel layout: adding, removing or reordering a field needs the same
     * change in the Parcel constructor, or values shift into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(url);
        out.writeString(prefix);
        out.writeString(firstName);
        out.writeString(lastName);
        out.writeString(screenName);
        out.writeString(passwordHash);
    }

    /**
     * Reads in writeToParcel's order; a field written as null reads back as null.
     */
    public SecretDjCredentials(Parcel in) {
        url = in.readString();
        prefix = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        screenName = in.readString();
        passwordHash = in.readString();
    }
}
