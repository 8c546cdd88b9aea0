package com.elnono.secretdj.api.model.common;

import json.JsonName;

import java.io.Serializable;

/**
 * One action entry in a SecretDJ response; fields are filled by JSON key through the JsonName
 * annotations, so renaming a field is safe.
 */
public class Action implements Serializable {

	@JsonName("Value")
	public String value;

	@JsonName("Id")
	public int id;

	@JsonName("ItemId")
	public int itemId;

	@JsonName("ItemTypeId")
	public int itemTypeId;

	@JsonName("Url")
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
