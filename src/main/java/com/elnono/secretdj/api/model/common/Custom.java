package com.elnono.secretdj.api.model.common;

import com.elnono.secretdj.api.model.venuedetails.Places;

import json.JsonName;

import java.io.Serializable;

/**
 * Section-level extras; one class holds fields for several section kinds, so any given response
 * fills only some of them.
 */
public class Custom implements Serializable {

	@JsonName("Store")
	public Store store;

	@JsonName("Places")
	public Places places;

	@JsonName("PlacesVisited")
	public int placesVisited;

	@JsonName("SongRequests")
	public int songRequests;

	@JsonName("Likes")
	public int likes;

	@JsonName("NumPeopleWhoLikeUser")
	public int numPeopleWhoLikeUser;

	@JsonName("Batch")
	public int batch;

	/**
	 * Total is kept as a string, unlike the integer counters beside it, so it is shown as sent
	 * rather than used in arithmetic.
	 */
	@JsonName("Total")
	public String total;

	@JsonName("Hash")
	public String hash;

	@JsonName("TopupAllowed")
	public boolean topupAllowed;

	@JsonName("Offset")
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
