/*
 * Gson target that adds a user String and an image list to the inherited token, return code,
 * message, success flag and elapsed time, and prints them all in toString.
 */
package com.elnono.secretdj.api.model.createuser;

import com.elnono.secretdj.api.model.common.Image;
import com.elnono.secretdj.api.model.common.SecretDjResponseBase;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CreateUserResponse extends SecretDjResponseBase implements Serializable {

	@SerializedName("User")
	public String user;

	/**
	 * Image is a List despite the singular key, so the JSON must give an array here.
	 */
	@SerializedName("Image")
	public List<Image> image;

	@Override
	public String toString() {
		return "CreateUserResponse{" +
				"user='" + user + '\'' +
				", token='" + token + '\'' +
				", image=" + image +
				", returnCode=" + returnCode +
				", message='" + message + '\'' +
				", success=" + success +
				", elapsedTime='" + elapsedTime + '\'' +
				'}';
	}
}
