/*
 * Gson-mapped section of a response, holding its title, template numbers, the ItemsItem list and a
 * Custom block; three response classes keep lists of these.
 */
package com.elnono.secretdj.api.model.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SectionsItem implements Serializable {

	@SerializedName("Title")
	public String title;

	/**
	 * Templates become a List of boxed Integers; an absent key leaves the list null, not empty.
	 */
	@SerializedName("Templates")
	public List<Integer> templates;

	@SerializedName("Items")
	public List<ItemsItem> items;

	@SerializedName("Custom")
	public Custom custom;

	@SerializedName("Index")
	public long index;

	@SerializedName("ItemTypeId")
	public int itemTypeId;

	@Override
	public String toString() {
		return "SectionsItem{" +
				"title='" + title + '\'' +
				", templates=" + templates +
				", items=" + items +
				", custom=" + custom +
				", index=" + index +
				", itemTypeId=" + itemTypeId +
				'}';
	}
}
