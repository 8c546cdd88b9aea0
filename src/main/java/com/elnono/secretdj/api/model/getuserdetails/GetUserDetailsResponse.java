/*
 * Gson target that extends SecretDjResponseBase with a list of SectionsItem and a list of Action;
 * toString prints both lists, each element with its own nested fields, then the inherited base
 * fields.
 */
package com.elnono.secretdj.api.model.getuserdetails;

import com.elnono.secretdj.api.model.common.Action;
import com.elnono.secretdj.api.model.common.SecretDjResponseBase;
import com.elnono.secretdj.api.model.common.SectionsItem;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetUserDetailsResponse extends SecretDjResponseBase implements Serializable {

	@SerializedName("Sections")
	public List<SectionsItem> sections;

	/**
	 * This uses Action, unlike the music responses, which map the same Actions key to ActionsItem.
	 */
	@SerializedName("Actions")
	public List<Action> actions;

	@Override
	public String toString() {
		return "GetUserDetailsResponse{" +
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
