package com.elnono.secretdj.api.model.common;

import json.JsonName;

import java.io.Serializable;

/**
 * Actions list entry used by the music digest and selection responses, which carry a Button and
 * Index instead of item ids.
 */
public class ActionsItem implements Serializable {

	@JsonName("Button")
	public int button;

	@JsonName("Value")
	public String value;

	@JsonName("Index")
	public int index;

	@JsonName("Id")
	public int id;

	@JsonName("Url")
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
