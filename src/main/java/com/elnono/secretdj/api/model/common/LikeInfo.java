package com.elnono.secretdj.api.model.common;

import json.JsonName;

import java.io.Serializable;

/**
 * Like state for an item; Info is the display text and likedByYou reflects the calling user.
 */
public class LikeInfo implements Serializable {

	@JsonName("LikedByYou")
	public boolean likedByYou;

	@JsonName("Info")
	public String info;

	@Override
	public String toString() {
		return "LikeInfo{" +
				"likedByYou=" + likedByYou +
				", info='" + info + '\'' +
				'}';
	}
}
