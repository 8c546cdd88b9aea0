/*
 * Immutable registration body with names, a list of Credential entries, two consent flags, a
 * device id and a birthdate string, all fixed by the constructor.
 */
package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserRegistrationRequest {

    /**
     * deviceId comes before birthdate among the parameters and both are Strings, so swapped
     * arguments compile and go out under each other's keys. The credentials list is kept as
     * passed, not copied.
     */
    public UserRegistrationRequest(String firstName, String lastName, List<Credential> credentials,
                                   boolean hasAgreedToShareData, boolean hasAgreedToReceiveMarketing, String deviceId, String birthdate) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.credentials = credentials;
        this.hasAgreedToShareData = hasAgreedToShareData;
        this.hasAgreedToReceiveMarketing = hasAgreedToReceiveMarketing;
        this.birthdate = birthdate;
        this.deviceId = deviceId;
    }

    @SerializedName("firstName")
    private final String firstName;

    @SerializedName("lastName")
    private final String lastName;

    @SerializedName("credentials")
    private final List<Credential> credentials;

    /**
     * Primitive booleans, so both consent keys are always sent, false included.
     */
    @SerializedName("hasAgreedToShareData")
    private final boolean hasAgreedToShareData;

    @SerializedName("hasAgreedToReceiveMarketing")
    private final boolean hasAgreedToReceiveMarketing;

    @SerializedName("uniqueDeviceIdAndroid")
    private final String deviceId;

    @SerializedName("birthdate")
    private final String birthdate;

}
