package com.elnono.secretdj.api.model.venuedetails;

import h8.b_2;

import java.io.Serializable;

/**
 * One PlaceIdentifier per listed service; toString prints null for one that is unset.
 */
public class Places implements Serializable {

    @b_2("Google")
    public PlaceIdentifier google;

    @b_2("Facebook")
    public PlaceIdentifier facebook;

    @Override
    public String toString() {
        return "Places{" +
                "google=" + google +
                ", facebook=" + facebook +
                '}';
    }
}
