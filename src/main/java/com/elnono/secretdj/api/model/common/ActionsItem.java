/*
 * Gson-mapped action entry with a button number and an index; MusicDigestResponse and
 * MusicSelectionResponse hold lists of it, while Data and GetUserDetailsResponse use Action
 * instead.
 */
package com.elnono.secretdj.api.model.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActionsItem implements Serializable {

	@SerializedName("Button")
	public int button;

	@SerializedName("Value")
	public String value;

	@SerializedName("Index")
	public int index;

	@SerializedName("Id")
	public int id;

	@SerializedName("Url")
	public String url;

	@Override
	public String toString() {
		return "ActionsItem{" +
				"button=" + button +
				", value='" + value + '\'' +
				", index=" + index +
				", id=" + id +
				", url='" + url + '\'' +
				'}';
	}
}
