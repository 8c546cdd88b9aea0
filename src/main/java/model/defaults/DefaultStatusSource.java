/*
 * Reports a fixed status: getStatus always returns LoadStatus.UNDEFINED, and toJson returns a new
 * empty JSONObject on every call.
 */
package model.defaults;

import app.tenant.LoadStatus;

import org.json.JSONObject;

import model.status.StatusJsonSource;

public final class DefaultStatusSource implements StatusJsonSource {

	public final LoadStatus status;

	public DefaultStatusSource() {
		status = LoadStatus.UNDEFINED;
	}

	@Override
	public final LoadStatus getStatus() {
		return status;
	}

	@Override
	public final JSONObject toJson() {
		return new JSONObject();
	}
}
