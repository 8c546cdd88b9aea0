// Stand-in for play-services-pay's PayClient (not served by any registry): the Google Wallet
// client, with the calls the app makes (whether the Pay API can be used on this device, saving a pass).
package com.google.android.gms.pay;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public interface PayClient {
    /** The PayApiAvailabilityStatus of the Pay API for the given request type. */
    Task<Integer> getPayApiAvailabilityStatus(int requestType);

    /** Starts Google Wallet's save flow for the pass jwt; its result comes to the activity with the request code. */
    void savePassesJwt(String jwt, Activity activity, int requestCode);
}
