package com.elnono.secretdj.api.model.common;

import json.JsonName;

/**
 * The base response parameters returned by all SecretDJ API calls.
 */
public abstract class SecretDjResponseBase {

	/**
	 * Every response class extends this, so these keys are read for each call and shown by each
	 * subclass toString.
	 */
	@JsonName("Token")
	public String token;

	@JsonName("ReturnCode")
	public int returnCode;

	@JsonName("Message")
	public String message;

	/**
	 * Check success and returnCode before reading subclass fields, which may be empty on failure.
	 */
	@JsonName("Success")
	public boolean success;

	@JsonName("ElapsedTime")
	public String elapsedTime;

}
