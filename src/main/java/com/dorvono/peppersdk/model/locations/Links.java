package com.dorvono.peppersdk.model.locations;

import json.JsonKey;

import java.io.Serializable;

/**
 * Holds one optional LocationExternalLink per outside service; any link may be null, and only four
 * have direct getters.
 */
public class Links implements Serializable {
    @JsonKey("citymapper")
    private final LocationExternalLink citymapper;
    @JsonKey("hailo")
    private final LocationExternalLink hailo;
    @JsonKey("uber")
    private final LocationExternalLink uber;
    @JsonKey("twitter")
    private final LocationExternalLink twitter;
    @JsonKey("facebook")
    private final LocationExternalLink facebook;
    @JsonKey("foursquare")
    private final LocationExternalLink foursquare;
    @JsonKey("instagram")
    private final LocationExternalLink instagram;

    public Links(LocationExternalLink citymapper, LocationExternalLink hailo, LocationExternalLink uber, LocationExternalLink twitter, LocationExternalLink facebook, LocationExternalLink foursquare, LocationExternalLink instagram) {
        this.citymapper = citymapper;
        this.hailo = hailo;
        this.uber = uber;
        this.twitter = twitter;
        this.facebook = facebook;
        this.foursquare = foursquare;
        this.instagram = instagram;
    }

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
     * Each is*Enabled check treats a missing link as disabled, so callers never need a null check
     * before isEnabled.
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
