/*
 * Gson result of a venue-details call with a Sections list, an Actions list and the status fields
 * inherited from SecretDjResponseBase. Unlike the nearby-places and play-history responses, the
 * Actions entries here are parsed as ActionsItem rather than Action.
 */
package com.elnono.secretdj.api.model.venuedetails;

import com.elnono.secretdj.api.model.common.ActionsItem;
import com.elnono.secretdj.api.model.common.SecretDjResponseBase;
import com.elnono.secretdj.api.model.common.SectionsItem;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VenueDetailsResponse extends SecretDjResponseBase implements Serializable {

    @SerializedName("Sections")
    public List<SectionsItem> sections;

    @SerializedName("Actions")
    public List<ActionsItem> actions;

    @Override
    public String toString() {
        return "VenueDetailsResponse{" +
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
