/*
 * One place reference holding the Place and Url strings parsed by Gson; Places keeps one of these
 * for the Google key and one for the Facebook key.
 */
package com.elnono.secretdj.api.model.venuedetails;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlaceIdentifier implements Serializable {

    @SerializedName("Place")
    public String place;

    @SerializedName("Url")
    public String url;

    @Override
    public String toString() {
        return "PlaceIdentifier{" +
                "place='" + place + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
