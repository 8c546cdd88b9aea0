// Stand-in for the stamp-detection SDK's scan result (the SDK is not served by any registry):
// the status of one scan, the number of stamp points found and where they are.
package com.elnono.tenants.tenantname.ui.customViews;

import android.graphics.PointF;

import java.util.List;

public final class StampScanResult {
    /** No stamp point was found. */
    public static final long STATUS_NONE = 0;
    /** Enough points were found to read the stamp. */
    public static final long STATUS_OK = 1;
    /** Some points were found, but fewer than a stamp has. */
    public static final long STATUS_NOT_ENOUGH_POINTS = 2;

    public final long status;
    public final int pointCount;
    /** The centres of the stamp points found, in the bitmap's pixels. */
    public final List<PointF> points;

    public StampScanResult(long status, List<PointF> points) {
        this.status = status;
        this.pointCount = points.size();
        this.points = points;
    }
}
