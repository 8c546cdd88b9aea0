/*
 * Gson envelope for a song request: the common status fields are inherited from
 * SecretDjResponseBase, and the JSON Response object is parsed into the nested Response type,
 * which carries its own return code and text separate from the envelope's returnCode.
 */
package com.elnono.secretdj.api.model.requestsong;

import com.elnono.secretdj.api.model.common.SecretDjResponseBase;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestSongResponse extends SecretDjResponseBase implements Serializable {

    @SerializedName("Response")
    public Response response;

    @Override
    public String toString() {
        return "RequestSongResponse{" +
                "response=" + response +
                ", token='" + token + '\'' +
                ", returnCode=" + returnCode +
                ", message='" + message + '\'' +
                ", success=" + success +
                ", elapsedTime='" + elapsedTime + '\'' +
                '}';
    }
}
