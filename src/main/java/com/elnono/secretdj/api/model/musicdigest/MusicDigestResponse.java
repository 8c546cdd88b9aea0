/*
 * Gson target that extends SecretDjResponseBase with section and ActionsItem lists plus a hash
 * String; toString prints these along with the inherited token, code, message, success flag and
 * time.
 */
package com.elnono.secretdj.api.model.musicdigest;

import com.elnono.secretdj.api.model.common.ActionsItem;
import com.elnono.secretdj.api.model.common.SecretDjResponseBase;
import com.elnono.secretdj.api.model.common.SectionsItem;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MusicDigestResponse extends SecretDjResponseBase implements Serializable
{

	@SerializedName("Sections")
	public List<SectionsItem> sections;

	@SerializedName("Actions")
	public List<ActionsItem> actions;

	/**
	 * This top-level Hash is separate from Custom.hash inside each section; Gson fills each from
	 * its own level of the JSON.
	 */
	@SerializedName("Hash")
	public String hash;

	@Override
	public String toString() {
		return "MusicDigestResponse{" +
				"sections=" + sections +
				", actions=" + actions +
				", token='" + token + '\'' +
				", hash='" + hash + '\'' +
				", returnCode=" + returnCode +
				", message='" + message + '\'' +
				", success=" + success +
				", elapsedTime='" + elapsedTime + '\'' +
				'}';
	}
}
