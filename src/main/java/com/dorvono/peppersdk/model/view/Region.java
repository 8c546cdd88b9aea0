package com.dorvono.peppersdk.model.view;

import h8.b_2;

/**
 * Width has no getter and is seen only in toString. Region has no equals, so ModuleProperties
 * equality compares regions by identity.
 */
public class Region {
    @b_2("latitude")
    private double latitude;
    @b_2("longitude")
    private double longitude;
    @b_2("width")
    private double width;

    public final double getLatitude() {
        return latitude;
    }

    public final double getLongitude() {
        return longitude;
    }

    @Override
    public final String toString() {
        return "Region{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                ", width=" + width +
                '}';
    }
}
