/*
 * Inner result of a song request, read by Gson from the ReturnCode and Text keys; an absent
 * ReturnCode leaves returnCode at 0 and an absent Text leaves text null.
 */
package com.elnono.secretdj.api.model.requestsong;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Response implements Serializable {

    @SerializedName("ReturnCode")
    public int returnCode;

    @SerializedName("Text")
    public String text;

    @Override
    public String toString() {
        return "Response{" +
                "returnCode=" + returnCode +
                ", text='" + text + '\'' +
                '}';
    }
}
