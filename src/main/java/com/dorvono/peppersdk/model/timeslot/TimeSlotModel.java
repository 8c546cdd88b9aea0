/*
 * Immutable time slot holding a start, an end and whether it is available, set either by the
 * constructor or by Gson from the start, end and available keys.
 */
package com.dorvono.peppersdk.model.timeslot;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class TimeSlotModel {


    /**
     * Arguments are stored as given, nulls included, and start is never compared with end.
     */
    public TimeSlotModel(Date start, Date end, boolean available) {
        this.start = start;
        this.end = end;
        this.available = available;
    }

    @SerializedName("start")
    private final Date start;

    @SerializedName("end")
    private final Date end;

    @SerializedName("available")
    private final boolean available;

    public final Date getEnd() {
        return this.end;
    }

    public final Date getStart() {
        return this.start;
    }

    public final boolean isAvailable() {
        return this.available;
    }
}
