/*
 * Holds one LocationExternalLink per external service, each read from the JSON key named on its
 * field. Callers ask a service's enabled check before using its link. The getters hand back the
 * link object itself, which is null when the key was absent.
 */
package com.dorvono.peppersdk.model.locations;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Links implements Serializable {
    @SerializedName("citymapper")
    private final LocationExternalLink citymapper;
    @SerializedName("hailo")
    private final LocationExternalLink hailo;
    @SerializedName("uber")
    private final LocationExternalLink uber;
    @SerializedName("twitter")
    private final LocationExternalLink twitter;
    @SerializedName("facebook")
    private final LocationExternalLink facebook;
    @SerializedName("foursquare")
    private final LocationExternalLink foursquare;
    @SerializedName("instagram")
    private final LocationExternalLink instagram;

    /**
     * Takes the seven links in field order, and any of them may be null.
     */
    public Links(LocationExternalLink citymapper, LocationExternalLink hailo, LocationExternalLink uber, LocationExternalLink twitter, LocationExternalLink facebook, LocationExternalLink foursquare, LocationExternalLink instagram) {
        this.citymapper = citymapper;
        this.hailo = hailo;
        this.uber = uber;
        this.twitter = twitter;
        this.facebook = facebook;
        this.foursquare = foursquare;
        this.instagram = instagram;
    }

    /**
     * Only facebook, foursquare, instagram and twitter have getters; citymapper, hailo and uber
     * are reached only through their enabled checks.
     */
    public final LocationExternalLink getFacebook() {
        return this.facebook;
    }

    public final LocationExternalLink getFoursquare() {
        return this.foursquare;
    }

    public final LocationExternalLink getInstagram() {
        return this.instagram;
    }

    public final LocationExternalLink getTwitter() {
        return this.twitter;
    }

    /**
     * Each enabled check reads the field once and returns false when the link is null, so a
     * payload that omits a service reads as disabled rather than throwing. Only a present link
     * whose enabled flag is true turns the service on.
     */
    public final boolean isCitymapperEnabled() {
        LocationExternalLink locationExternalLink = this.citymapper;
        return locationExternalLink != null && locationExternalLink.isEnabled();
    }

    public final boolean isFacebookEnabled() {
        LocationExternalLink locationExternalLink = this.facebook;
        return locationExternalLink != null && locationExternalLink.isEnabled();
    }

    public final boolean isFoursquareEnabled() {
        LocationExternalLink locationExternalLink = this.foursquare;
        return locationExternalLink != null && locationExternalLink.isEnabled();
    }

    public final boolean isHailoEnabled() {
        LocationExternalLink locationExternalLink = this.hailo;
        return locationExternalLink != null && locationExternalLink.isEnabled();
    }

    public final boolean isInstagramEnabled() {
        LocationExternalLink locationExternalLink = this.instagram;
        return locationExternalLink != null && locationExternalLink.isEnabled();
    }

    public final boolean isTwitterEnabled() {
        LocationExternalLink locationExternalLink = this.twitter;
        return locationExternalLink != null && locationExternalLink.isEnabled();
    }

    public final boolean isUberEnabled() {
        LocationExternalLink locationExternalLink = this.uber;
        return locationExternalLink != null && locationExternalLink.isEnabled();
    }
}
