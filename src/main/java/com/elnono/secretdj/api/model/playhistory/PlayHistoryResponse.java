package com.elnono.secretdj.api.model.playhistory;

import com.elnono.secretdj.api.model.common.Action;
import com.elnono.secretdj.api.model.common.SecretDjResponseBase;
import com.elnono.secretdj.api.model.common.SectionsItem;

import h8.b_2;

import java.io.Serializable;
import java.util.List;

/**
 * Play-history result. It has the same shape as PlacesNearbyResponse: sections and actions plus
 * the inherited status fields.
 */
public class PlayHistoryResponse extends SecretDjResponseBase implements Serializable {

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
        return "PlayHistoryResponse{" +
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
