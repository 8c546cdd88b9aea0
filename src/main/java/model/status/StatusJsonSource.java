package model.status;

import app.tenant.LoadStatus;

import org.json.JSONObject;

/**
 * A provider's kind and its settings as JSON.
 */
public interface StatusJsonSource {
    LoadStatus getStatus();

    JSONObject toJson() throws org.json.JSONException;
}
