/*
 * Start and end pair for an order's time slot, read and written by Gson under "start" and "end".
 * The request classes here build one only when both dates are non-null.
 */
package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class OrderTimeSlot implements Serializable {
    @SerializedName("start")
    private final Date start;
    @SerializedName("end")
    private final Date end;

    public OrderTimeSlot(Date start, Date end) {
        this.start = start;
        this.end = end;
    }

    public final Date getEnd() {
        return end;
    }

    public final Date getStart() {
        return start;
    }
}
