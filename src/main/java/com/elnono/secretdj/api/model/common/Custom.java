/*
 * Gson-mapped block of extra values for one section, reached through SectionsItem.custom, that
 * nests a Store and a Places object and otherwise holds counters and flags. Keys absent from the
 * JSON leave the int fields at 0, booleans false and Strings null.
 */
package com.elnono.secretdj.api.model.common;

import com.elnono.secretdj.api.model.venuedetails.Places;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Custom implements Serializable {

	@SerializedName("Store")
	public Store store;

	@SerializedName("Places")
	public Places places;

	@SerializedName("PlacesVisited")
	public int placesVisited;

	@SerializedName("SongRequests")
	public int songRequests;

	@SerializedName("Likes")
	public int likes;

	@SerializedName("NumPeopleWhoLikeUser")
	public int numPeopleWhoLikeUser;

	@SerializedName("Batch")
	public int batch;

	/**
	 * Total is kept as a String, unlike the int counters around it, so no number is parsed from it
	 * here.
	 */
	@SerializedName("Total")
	public String total;

	@SerializedName("Hash")
	public String hash;

	@SerializedName("TopupAllowed")
	public boolean topupAllowed;

	@SerializedName("Offset")
	public int offset;

	@Override
	public String toString() {
		return "Custom{" +
				"store=" + store +
				", places=" + places +
				", placesVisited=" + placesVisited +
				", songRequests=" + songRequests +
				", likes=" + likes +
				", numPeopleWhoLikeUser=" + numPeopleWhoLikeUser +
				", batch=" + batch +
				", total='" + total + '\'' +
				", hash='" + hash + '\'' +
				", topupAllowed=" + topupAllowed +
				", offset=" + offset +
				'}';
	}
}
