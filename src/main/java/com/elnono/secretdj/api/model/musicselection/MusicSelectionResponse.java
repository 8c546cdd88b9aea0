/*
 * Gson target with the same sections and ActionsItem lists as MusicDigestResponse but no hash, on
 * top of the inherited base fields. Missing lists stay null, so callers iterating sections or
 * actions must check for null first.
 */
package com.elnono.secretdj.api.model.musicselection;

import com.elnono.secretdj.api.model.common.ActionsItem;
import com.elnono.secretdj.api.model.common.SecretDjResponseBase;
import com.elnono.secretdj.api.model.common.SectionsItem;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MusicSelectionResponse extends SecretDjResponseBase implements Serializable
{

	@SerializedName("Sections")
	public List<SectionsItem> sections;

	@SerializedName("Actions")
	public List<ActionsItem> actions;

	@Override
	public String toString() {
		return "MusicSelectionResponse{" +
				"sections=" + sections +
				", actions=" + actions +
				", token='" + token + '\'' +
				", returnCode=" + returnCode +
				", message='" + message + '\'' +
				", success=" + success +
				", elapsedTime='" + elapsedTime + '\'' +
				'}';
	}
}
