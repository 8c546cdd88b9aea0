package com.elnono.secretdj.api.model.common;

import com.google.gson.annotations.SerializedName;

/**
 * The base response parameters returned by all SecretDJ API calls.
 */
public abstract class SecretDjResponseBase implements java.io.Serializable {

	/**
	 * Every response class extends this, so these keys are read for each call and shown by each
	 * subclass toString.
	 */
	@SerializedName("Token")
	public String token;

	@SerializedName("ReturnCode")
	public int returnCode;

	@SerializedName("Message")
	public String message;

	/**
	 * Check success and returnCode before reading subclass fields, which may be empty on failure.
	 */
	@SerializedName("Success")
	public boolean success;

	@SerializedName("ElapsedTime")
	public String elapsedTime;

}
