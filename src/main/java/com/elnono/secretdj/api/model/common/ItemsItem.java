package com.elnono.secretdj.api.model.common;

import json.JsonName;

import java.io.Serializable;

/**
 * One entry in a section's Items list, pairing display text with its Data payload and Image.
 */
public class ItemsItem implements Serializable {

	@JsonName("Data")
    public Data data;

	@JsonName("Text")
    public String text;

	/**
	 * Index is a long here and in SectionsItem but an int in ActionsItem.
	 */
	@JsonName("Index")
    public long index;

	@JsonName("Image")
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
