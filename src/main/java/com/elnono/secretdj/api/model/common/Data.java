package com.elnono.secretdj.api.model.common;

import json.JsonName;

import java.io.Serializable;
import java.util.List;

/**
 * Item payload shared by venue, song and promotion items; absent keys leave numbers at zero,
 * booleans false and references null.
 */
public class Data implements Serializable {

	@JsonName("Id")
	public int id;

	@JsonName("Description")
    public String description;

	@JsonName("ItemTypeId")
    public int itemTypeId;

    @JsonName("Action")
    public Action action;

    @JsonName("TextColour")
    public String textColour;

    @JsonName("VenuePromotionUrl")
    public String venuePromotionUrl;

    @JsonName("VenueAddress")
    public String venueAddress;

    @JsonName("TypeId")
    public int typeId;

    @JsonName("Venue")
    public String venue;

    @JsonName("Telephone")
    public String telephone;

    /**
     * Lng and Lat are doubles, so a missing coordinate reads as 0.0, which is also a valid
     * position; do not treat zero as absent.
     */
    @JsonName("Lng")
    public double lng;

    @JsonName("VenueName")
    public String venueName;

    @JsonName("Properties")
    public int properties;

    @JsonName("ZoneName")
    public String zoneName;

    @JsonName("MachineControl")
    public int machineControl;

    @JsonName("LikeInfo")
    public LikeInfo likeInfo;

    @JsonName("CheckedIn")
    public boolean checkedIn;

    @JsonName("TopupAllowed")
    public boolean topupAllowed;

    @JsonName("Lat")
    public double lat;

    /**
     * Distance is an int, so any fractional part sent by the server cannot be held here.
     */
    @JsonName("Distance")
    public int distance;

    @JsonName("Artist")
    public String artist;

    @JsonName("SongId")
    public String songId;

    /**
     * Several actions per item, alongside the single Action above; code should check both, since
     * either may be null.
     */
    @JsonName("Actions")
    public List<Action> actions;

    @JsonName("Title")
    public String title;

    @JsonName("Preview")
    public String preview;

    @JsonName("Share")
    public String share;

    @JsonName("Url")
    public String url;

    @Override
    public String toString() {
        // The string form nests the Action, LikeInfo and actions list by calling their own
        // toString.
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
