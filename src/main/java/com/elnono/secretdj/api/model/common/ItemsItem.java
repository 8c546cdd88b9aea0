/*
 * Gson-mapped entry in the items list of a SectionsItem, pairing a Data payload with an Image, a
 * text and an index. Index is a long, like SectionsItem.index.
 */
package com.elnono.secretdj.api.model.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ItemsItem implements Serializable {

	@SerializedName("Data")
    public Data data;

	@SerializedName("Text")
    public String text;

	@SerializedName("Index")
    public long index;

	@SerializedName("Image")
    public Image image;

	@Override
	public String toString() {
		return "ItemsItem{" +
				"data=" + data +
				", text='" + text + '\'' +
				", index=" + index +
				", image=" + image +
				'}';
	}
}
