package com.elnono.secretdj.api.model.common;

import json.JsonName;

import java.io.Serializable;

/**
 * Image reference for an item or user; the uri points to the picture and the numbers describe it
 * as sent.
 */
public class Image implements Serializable {

	@JsonName("Resolutions")
	public int resolutions;

	@JsonName("Size")
	public int size;

	@JsonName("Uri")
	public String uri;

	@JsonName("ItemTypeId")
	public int itemTypeId;

	@Override
	public String toString() {
		return "Image{" +
				"resolutions=" + resolutions +
				", size=" + size +
				", uri='" + uri + '\'' +
				", itemTypeId=" + itemTypeId +
				'}';
	}
}
