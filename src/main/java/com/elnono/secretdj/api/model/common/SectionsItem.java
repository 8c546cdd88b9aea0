package com.elnono.secretdj.api.model.common;

import json.JsonName;

import java.io.Serializable;
import java.util.List;

/**
 * A titled block of items; templates lists integer template ids, and custom carries per-section
 * extras that may be null.
 */
public class SectionsItem implements Serializable {

	@JsonName("Title")
	public String title;

	@JsonName("Templates")
	public List<Integer> templates;

	@JsonName("Items")
	public List<ItemsItem> items;

	/**
	 * Custom is nested once per section, so section-specific totals and hashes live here rather
	 * than on the response.
	 */
	@JsonName("Custom")
	public Custom custom;

	@JsonName("Index")
	public long index;

	@JsonName("ItemTypeId")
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
