/*
 * Describes one venue parsed from JSON: identity, address, services, links, opening hours,
 * coordinates, contacts, images, buttons and free-form extended data. Most getters return the
 * stored references. A few derive their values: coordinates come from the geo list, email and
 * phone from the contacts map, and service flags from the Services object. Each falls back to
 * null, 0.0 or false when its source is absent.
 */
package com.dorvono.peppersdk.model.locations;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Location implements Serializable {
    @SerializedName("_id")
    private final String id;
    @SerializedName("address")
    private final Address address;
    @SerializedName("services")
    private final Services services;
    @SerializedName("description")
    private final String description;
    @SerializedName("links")
    private final Links links;
    @SerializedName("openingHours")
    private final OpeningHours openingHours;
    @SerializedName("alternativeOpeningHoursText")
    private final String alternativeOpeningHoursText;
    @SerializedName("geo")
    private final List<Double> geo;
    @SerializedName("tenantId")
    private final String tenantId;
    @SerializedName("title")
    private final String title;
    @SerializedName("distance")
    private final Double distance;
    @SerializedName("contacts")
    private final Map<String, String> contacts;
    @SerializedName("facilities")
    private final List<String> facilities;
    @SerializedName("mainImageUrl")
    private final String mainImageUrl;
    @SerializedName("listingImageUrl")
    private final String listingImageUrl;
    @SerializedName("extended")
    private final Map<String, String> extended;
    @SerializedName("buttons")
    private final List<LocationButton> buttons;
    @SerializedName("ordering")
    private final LocationOrderingProperties orderingProperties;
    @SerializedName("zones")
    private final Map<String, List<List<String>>> zones;
    @SerializedName("mapPinImageUrl")
    private final String mapPinImageUrl;

    /**
     * Stores each argument reference as given, so lists and maps stay shared with the caller.
     */
    public Location(String id, Address address, Services services, String description, Links links, OpeningHours openingHours, String alternativeOpeningHoursText, List<Double> geo, String tenantId, String title, Double distance, Map<String, String> contacts, List<String> facilities, String mainImageUrl, String listingImageUrl, Map<String, String> extended, List<LocationButton> buttons, LocationOrderingProperties orderingProperties, Map<String, List<List<String>>> zones, String mapPinImageUrl) {
        this.id = id;
        this.address = address;
        this.services = services;
        this.description = description;
        this.links = links;
        this.openingHours = openingHours;
        this.alternativeOpeningHoursText = alternativeOpeningHoursText;
        this.geo = geo;
        this.tenantId = tenantId;
        this.title = title;
        this.distance = distance;
        this.contacts = contacts;
        this.facilities = facilities;
        this.mainImageUrl = mainImageUrl;
        this.listingImageUrl = listingImageUrl;
        this.extended = extended;
        this.buttons = buttons;
        this.orderingProperties = orderingProperties;
        this.zones = zones;
        this.mapPinImageUrl = mapPinImageUrl;
    }

    public final Address getAddress() {
        return this.address;
    }

    public final String getAlternativeOpeningHoursText() {
        return this.alternativeOpeningHoursText;
    }

    /**
     * A missing buttons array gives Collections.emptyList(), so callers can iterate without a null
     * check but cannot add to the result.
     */
    public final List<LocationButton> getButtons() {
        List<LocationButton> list = this.buttons;
        return list == null ? Collections.emptyList() : list;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Double getDistance() {
        return this.distance;
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a plain Location.
     * Address, Services, Links, OpeningHours and LocationButton declare no equals, so those
     * fields, and the buttons list, match only when they hold the same instances or are both null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            Location location = (Location) obj;
            // orderingProperties is left out here and in hashCode, so locations that differ only
            // in it compare equal and hash alike.
            return Objects.equals(this.id, location.id) && Objects.equals(this.address, location.address) && Objects.equals(this.services, location.services) && Objects.equals(this.description, location.description) && Objects.equals(this.links, location.links) && Objects.equals(this.openingHours, location.openingHours) && Objects.equals(this.alternativeOpeningHoursText, location.alternativeOpeningHoursText) && Objects.equals(this.geo, location.geo) && Objects.equals(this.tenantId, location.tenantId) && Objects.equals(this.title, location.title) && Objects.equals(this.distance, location.distance) && Objects.equals(this.contacts, location.contacts) && Objects.equals(this.facilities, location.facilities) && Objects.equals(this.mainImageUrl, location.mainImageUrl) && Objects.equals(this.listingImageUrl, location.listingImageUrl) && Objects.equals(this.extended, location.extended) && Objects.equals(this.buttons, location.buttons) && Objects.equals(this.zones, location.zones) && Objects.equals(this.mapPinImageUrl, location.mapPinImageUrl);
        }
        return false;
    }

    /**
     * Looks up the "email" key of contacts and gives null when the map is absent or has no such
     * key.
     */
    public final String getEmail() {
        Map<String, String> map = this.contacts;
        if (map != null) {
            return map.get("email");
        }
        return null;
    }

    /**
     * Same lookup on the extended map with a key chosen by the caller; a null map gives null
     * rather than throwing.
     */
    public final String getExtendedField(String key) {
        Map<String, String> map = this.extended;
        if (map != null) {
            return map.get(key);
        }
        return null;
    }

    @Override
    public final int hashCode() {
        // Objects.hash runs over exactly the fields that equals compares, so equal locations share
        // a hash code.
        return Objects.hash(this.id, this.address, this.services, this.description, this.links, this.openingHours, this.alternativeOpeningHoursText, this.geo, this.tenantId, this.title, this.distance, this.contacts, this.facilities, this.mainImageUrl, this.listingImageUrl, this.extended, this.buttons, this.zones, this.mapPinImageUrl);
    }

    public final String getFullAddress() {
        Address address = this.address;
        if (address != null) {
            return address.getFullAddress();
        }
        return null;
    }

    public final List<Double> getGeo() {
        return this.geo;
    }

    public final String getId() {
        return this.id;
    }

    // geo holds [longitude, latitude]
    public final double getLatitude() {
        // Only a list of exactly two values is read; null, empty or three-element lists all give
        // 0.0. Example: geo [-0.1276, 51.5072] gives latitude 51.5072 from index 1.
        List<Double> list = this.geo;
        return (list == null || list.size() != 2) ? 0.0d : this.geo.get(1).doubleValue();
    }

    public final Links getLinks() {
        return this.links;
    }

    public final String getListingImageUrl() {
        return this.listingImageUrl;
    }

    /**
     * Reads index 0 with the same 0.0 fallback as getLatitude, so a fallback cannot be told apart
     * from a real coordinate of zero.
     */
    public final double getLongitude() {
        List<Double> list = this.geo;
        return (list == null || list.size() != 2) ? 0.0d : this.geo.get(0).doubleValue();
    }

    public final String getMainImageUrl() {
        return this.mainImageUrl;
    }

    public final String getMapPinImageUrl() {
        return this.mapPinImageUrl;
    }

    public final OpeningHours getOpeningHours() {
        return this.openingHours;
    }

    public final LocationOrderingProperties getOrderingProperties() {
        return this.orderingProperties;
    }

    /**
     * Reads the "phone" key of contacts, giving null when either the map or the key is absent.
     */
    public final String getPhone() {
        Map<String, String> map = this.contacts;
        if (map != null) {
            return map.get("phone");
        }
        return null;
    }

    public final Services getServices() {
        return this.services;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Returned as a raw Map, so callers must cast its values back to List<List<String>>.
     */
    public final Map getZones() {
        return this.zones;
    }

    /**
     * Each service check is false when the location has no Services object. A Services object
     * parsed without a checkins key defaults to true, so an absent services block and an empty one
     * give different answers.
     */
    public final boolean isCheckinsEnabled() {
        Services services = this.services;
        return services != null && services.isCheckinsEnabled();
    }

    public final boolean isOfflineCheckinEnabled() {
        Services services = this.services;
        return services != null && services.isOfflineCheckinEnabled();
    }

    public final boolean isTabEnabled() {
        Services services = this.services;
        return services != null && services.isTabEnabled();
    }

    // The names the location screens use for the fields above
    public final String getName() {
        return getTitle();
    }

    public final List<Double> getGeoLocation() {
        return getGeo();
    }

    public final String getExternalId(String key) {
        return getExtendedField(key);
    }
}
