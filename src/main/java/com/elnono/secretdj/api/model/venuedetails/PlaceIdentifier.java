package com.elnono.secretdj.api.model.venuedetails;

import h8.b_2;

import java.io.Serializable;

/**
 * A place reference on one listed service, as a place value plus a URL.
 */
public class PlaceIdentifier implements Serializable {

    @b_2("Place")
    public String place;

    @b_2("Url")
    public String url;

    @Override
    public String toString() {
        return "PlaceIdentifier{" +
                "place='" + place + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
