// Stand-in for play-services-pay's PayApiAvailabilityStatus (not served by any registry):
// the status codes the code compares against.
package com.google.android.gms.pay;

public final class PayApiAvailabilityStatus {
    public static final int AVAILABLE = 0;
    public static final int NOT_ELIGIBLE = 2;

    private PayApiAvailabilityStatus() {
    }
}
