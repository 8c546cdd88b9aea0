package com.elnono.secretdj.api.model.common;

import json.JsonName;

import java.io.Serializable;

/**
 * Store links for a section; a page address is built from the prefix and suffix around an
 * identifier.
 */
public class Store implements Serializable {

	@JsonName("PageUrlSuffix")
	public String pageUrlSuffix;

	@JsonName("SearchUrl")
	public String searchUrl;

	@JsonName("PageUrlPrefix")
	public String pageUrlPrefix;

	@Override
	public String toString() {
		return "Store{" +
				"pageUrlSuffix='" + pageUrlSuffix + '\'' +
				", searchUrl='" + searchUrl + '\'' +
				", pageUrlPrefix='" + pageUrlPrefix + '\'' +
				'}';
	}
}
