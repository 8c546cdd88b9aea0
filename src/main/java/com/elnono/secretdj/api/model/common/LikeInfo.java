/*
 * Gson-mapped like status nested in Data.likeInfo; likedByYou reads false when its key is absent,
 * the same as an explicit false.
 */
package com.elnono.secretdj.api.model.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LikeInfo implements Serializable {

	@SerializedName("LikedByYou")
	public boolean likedByYou;

	@SerializedName("Info")
	public String info;

	@Override
	public String toString() {
		return "LikeInfo{" +
				"likedByYou=" + likedByYou +
				", info='" + info + '\'' +
				'}';
	}
}
