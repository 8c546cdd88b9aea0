/*
 * Builds a partial user-update body. A caller starts from a factory or the implicit no-arg
 * constructor and calls the setters only for the fields to change. Every field left unset stays
 * null, and Gson's default settings keep null fields out of the JSON, so the server receives just
 * the changed keys.
 */
package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UpdateUserDetailsRequest {

    public static UpdateUserDetailsRequest forGcmDeviceToken(String newTokenValue) {
        // Each factory returns a request with exactly one field set and all others null.
        UpdateUserDetailsRequest request = new UpdateUserDetailsRequest();
        request.gcmDeviceToken = newTokenValue;
        return request;
    }

    public static UpdateUserDetailsRequest forPhoneNumberLastUsedToOrder(String phone) {
        UpdateUserDetailsRequest request = new UpdateUserDetailsRequest();
        request.phoneNumberLastUsedToOrder = phone;
        return request;
    }

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("fullName")
    private String fullName;

    @SerializedName("birthdate")
    private String birthdate;

    @SerializedName("gcmDeviceToken")
    private String gcmDeviceToken;

    @SerializedName("extended")
    private Extended extended;

    /**
     * Boxed Boolean, so a consent flag that was never set stays null and is omitted rather than
     * sent as false.
     */
    @SerializedName("hasAgreedToShareData")
    private Boolean hasAgreedToShareData;

    @SerializedName("hasAgreedToReceiveMarketing")
    private Boolean hasAgreedToReceiveMarketing;

    @SerializedName("favouriteLocations")
    private List<String> favouriteLocations;

    @SerializedName("phoneNumberLastUsedToOrder")
    private String phoneNumberLastUsedToOrder;

    public final void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public final void setExtended(Extended extended) {
        this.extended = extended;
    }

    /**
     * The list is stored as passed, not copied, so changes made to it before serialization show up
     * in the body.
     */
    public final void setFavouriteLocations(ArrayList favouriteLocations) {
        this.favouriteLocations = favouriteLocations;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public final void setHasAgreedToReceiveMarketing(Boolean hasAgreedToReceiveMarketing) {
        this.hasAgreedToReceiveMarketing = hasAgreedToReceiveMarketing;
    }

    public final void setHasAgreedToShareData(Boolean hasAgreedToShareData) {
        this.hasAgreedToShareData = hasAgreedToShareData;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    // The names the sign-up job uses: the GDPR consent (the data-use switch of the Google sign-up form) and the birth date
    public final void setOptIn(boolean optIn) {
        setHasAgreedToShareData(optIn);
    }

    /**
     * Writes the same field as setBirthdate; the string is sent unchanged, so its format is up to
     * the caller.
     */
    public final void setBirthDate(String birthDate) {
        setBirthdate(birthDate);
    }
}
