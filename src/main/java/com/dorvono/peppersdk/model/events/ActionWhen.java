/*
 * Time of an Action, decoded as calendar parts (year, month, week, day, day part) plus a full
 * timestamp. Only the timestamp is exposed, and Action uses it for getWhenDate and for sorting.
 */
package com.dorvono.peppersdk.model.events;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class ActionWhen implements Serializable {
    @SerializedName("year")
    private int year;

    @SerializedName("monthofyear")
    private int monthofyear;

    @SerializedName("weekofyear")
    private int weekofyear;

    @SerializedName("dayofmonth")
    private int dayofmonth;

    @SerializedName("dayofweek")
    private int dayofweek;

    @SerializedName("daypart")
    private String daypart;

    @SerializedName("timestamp")
    private Date timestamp;

    public ActionWhen() {
    }

    public final Date getTimestamp() {
        return this.timestamp;
    }
}
