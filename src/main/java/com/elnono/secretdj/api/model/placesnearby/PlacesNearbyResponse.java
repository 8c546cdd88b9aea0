/*
 * Gson-mapped result of a places-nearby call: the JSON keys Sections and Actions fill the two
 * public lists, and the token, return code, message, success flag and elapsed time come from
 * fields inherited from SecretDjResponseBase. A key missing from the JSON leaves its list null.
 */
package com.elnono.secretdj.api.model.placesnearby;

import com.elnono.secretdj.api.model.common.Action;
import com.elnono.secretdj.api.model.common.SecretDjResponseBase;
import com.elnono.secretdj.api.model.common.SectionsItem;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PlacesNearbyResponse extends SecretDjResponseBase implements Serializable {

    @SerializedName("Sections")
    public List<SectionsItem> sections;

    @SerializedName("Actions")
    public List<Action> actions;

    /**
     * Prints both lists followed by the inherited status fields, for logging.
     */
    @Override
    public String toString() {
        return "PlacesNearbyResponse{" +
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
