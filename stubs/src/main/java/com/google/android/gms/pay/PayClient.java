// Stand-in for play-services-pay's PayClient (not served by any registry): the Google Wallet
// client, with the one call the app makes (whether the Pay API can be used on this device).
package com.google.android.gms.pay;

import com.google.android.gms.tasks.Task;

public interface PayClient {
    /** The PayApiAvailabilityStatus of the Pay API for the given request type. */
    Task<Integer> getPayApiAvailabilityStatus(int requestType);
}
