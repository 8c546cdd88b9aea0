/*
 * Gson-mapped payload of one list item, reached as ItemsItem.data, gathering song, venue, location
 * and like fields in one class. Any field whose key is absent in a given item keeps its Java
 * default, so a 0, false or null here cannot be told apart from a missing key.
 */
package com.elnono.secretdj.api.model.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Data implements Serializable {

	@SerializedName("Id")
	public int id;

	@SerializedName("Description")
    public String description;

	@SerializedName("ItemTypeId")
    public int itemTypeId;

    /**
     * This single Action and the actions list below map to separate JSON keys, and nothing here
     * ties one to the other.
     */
    @SerializedName("Action")
    public Action action;

    @SerializedName("TextColour")
    public String textColour;

    @SerializedName("VenuePromotionUrl")
    public String venuePromotionUrl;

    @SerializedName("VenueAddress")
    public String venueAddress;

    @SerializedName("TypeId")
    public int typeId;

    @SerializedName("Venue")
    public String venue;

    @SerializedName("Telephone")
    public String telephone;

    /**
     * Lng and Lat are doubles that read as 0.0 when absent, which is also a valid coordinate, so
     * 0.0 alone does not show that a position is missing.
     */
    @SerializedName("Lng")
    public double lng;

    @SerializedName("VenueName")
    public String venueName;

    @SerializedName("Properties")
    public int properties;

    @SerializedName("ZoneName")
    public String zoneName;

    @SerializedName("MachineControl")
    public int machineControl;

    /**
     * Nested object holding whether the current user liked this item plus an info text.
     */
    @SerializedName("LikeInfo")
    public LikeInfo likeInfo;

    @SerializedName("CheckedIn")
    public boolean checkedIn;

    @SerializedName("TopupAllowed")
    public boolean topupAllowed;

    @SerializedName("Lat")
    public double lat;

    /**
     * Distance is an int, so Gson throws on a JSON number with a fractional part here instead of
     * rounding it.
     */
    @SerializedName("Distance")
    public int distance;

    @SerializedName("Artist")
    public String artist;

    /**
     * SongId is a String, unlike the int Id above, so song identifiers stay as raw text.
     */
    @SerializedName("SongId")
    public String songId;

    @SerializedName("Actions")
    public List<Action> actions;

    @SerializedName("Title")
    public String title;

    @SerializedName("Preview")
    public String preview;

    @SerializedName("Share")
    public String share;

    @SerializedName("Url")
    public String url;

    @Override
    public String toString() {
        return "Data{" +
                "id=" + id +
                ", description='" + description + '\'' +
                ", itemTypeId=" + itemTypeId +
                ", action=" + action +
                ", textColour='" + textColour + '\'' +
                ", venuePromotionUrl='" + venuePromotionUrl + '\'' +
                ", venueAddress='" + venueAddress + '\'' +
                ", typeId=" + typeId +
                ", venue='" + venue + '\'' +
                ", telephone='" + telephone + '\'' +
                ", lng=" + lng +
                ", venueName='" + venueName + '\'' +
                ", properties=" + properties +
                ", zoneName='" + zoneName + '\'' +
                ", machineControl=" + machineControl +
                ", likeInfo=" + likeInfo +
                ", checkedIn=" + checkedIn +
                ", topupAllowed=" + topupAllowed +
                ", lat=" + lat +
                ", distance=" + distance +
                ", artist='" + artist + '\'' +
                ", songId='" + songId + '\'' +
                ", actions=" + actions +
                ", title='" + title + '\'' +
                ", preview='" + preview + '\'' +
                ", share='" + share + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
