/*
 * Gson-mapped result of a play-history request: Sections and Actions from the JSON become the two
 * lists, and the status fields (token, return code, message, success, elapsed time) are inherited
 * from SecretDjResponseBase. Either list stays null when its key is absent.
 */
package com.elnono.secretdj.api.model.playhistory;

import com.elnono.secretdj.api.model.common.Action;
import com.elnono.secretdj.api.model.common.SecretDjResponseBase;
import com.elnono.secretdj.api.model.common.SectionsItem;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PlayHistoryResponse extends SecretDjResponseBase implements Serializable {

    @SerializedName("Sections")
    public List<SectionsItem> sections;

    @SerializedName("Actions")
    public List<Action> actions;

    /**
     * Output lists both collections and then the inherited status fields.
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
