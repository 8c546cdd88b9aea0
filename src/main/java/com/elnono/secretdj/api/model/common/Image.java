/*
 * Gson-mapped image entry with a URI, a size and a resolutions count; ItemsItem holds one and
 * CreateUserResponse holds a list. Absent int keys read as 0.
 */
package com.elnono.secretdj.api.model.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Image implements Serializable {

	@SerializedName("Resolutions")
	public int resolutions;

	@SerializedName("Size")
	public int size;

	@SerializedName("Uri")
	public String uri;

	@SerializedName("ItemTypeId")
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
