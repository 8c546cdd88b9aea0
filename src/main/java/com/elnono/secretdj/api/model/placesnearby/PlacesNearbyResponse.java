package com.elnono.secretdj.api.model.placesnearby;

import com.elnono.secretdj.api.model.common.Action;
import com.elnono.secretdj.api.model.common.SecretDjResponseBase;
import com.elnono.secretdj.api.model.common.SectionsItem;

import h8.b_2;

import java.io.Serializable;
import java.util.List;

/**
 * Nearby-places result. Sections and actions sit on top of the status fields that every response
 * inherits from SecretDjResponseBase.
 */
public class PlacesNearbyResponse extends SecretDjResponseBase implements Serializable {

    @b_2("Sections")
    public List<SectionsItem> sections;

    @b_2("Actions")
    public List<Action> actions;

    /**
     * Prints the inherited base fields too, including token, so logging this object logs the
     * token.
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
