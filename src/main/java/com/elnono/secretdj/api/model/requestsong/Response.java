package com.elnono.secretdj.api.model.requestsong;

import h8.b_2;

import java.io.Serializable;

/**
 * Inner outcome of a song request. This returnCode is separate from SecretDjResponseBase's.
 */
public class Response implements Serializable {

    @b_2("ReturnCode")
    public int returnCode;

    @b_2("Text")
    public String text;

    @Override
    public String toString() {
        return "Response{" +
                "returnCode=" + returnCode +
                ", text='" + text + '\'' +
                '}';
    }
}
