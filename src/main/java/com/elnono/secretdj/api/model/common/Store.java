/*
 * Gson-mapped store link parts nested in Custom.store: a page URL prefix and suffix plus a search
 * URL, all kept as raw Strings with no joining done here.
 */
package com.elnono.secretdj.api.model.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Store implements Serializable {

	@SerializedName("PageUrlSuffix")
	public String pageUrlSuffix;

	@SerializedName("SearchUrl")
	public String searchUrl;

	@SerializedName("PageUrlPrefix")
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
