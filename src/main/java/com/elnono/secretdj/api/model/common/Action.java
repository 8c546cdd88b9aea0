/*
 * Gson-mapped holder for one action entry; each field is read from the JSON key in its annotation,
 * and a missing key leaves ints at 0 and Strings null.
 */
package com.elnono.secretdj.api.model.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Action implements Serializable {

	@SerializedName("Value")
	public String value;

	@SerializedName("Id")
	public int id;

	@SerializedName("ItemId")
	public int itemId;

	@SerializedName("ItemTypeId")
	public int itemTypeId;

	@SerializedName("Url")
	public String url;

	@Override
	public String toString() {
		return "Action{" +
				"value='" + value + '\'' +
				", id=" + id +
				", itemId=" + itemId +
				", itemTypeId=" + itemTypeId +
				", url='" + url + '\'' +
				'}';
	}
}
