// Stand-in for play-services-pay's Pay entry point (not served by any registry): hands out the
// Pay client. Without Google Play services there is no Google Wallet on the device, so the client
// reports the Pay API as not eligible.
package com.google.android.gms.pay;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Pay {
    private Pay() {
    }

    public static PayClient getClient(Activity activity) {
        return new PayClient() {
            @Override
            public Task<Integer> getPayApiAvailabilityStatus(int requestType) {
                return Tasks.forResult(PayApiAvailabilityStatus.NOT_ELIGIBLE);
            }

            @Override
            public void savePassesJwt(String jwt, Activity activity, int requestCode) {
                // No Google Wallet here: the save flow is never started (the app hides the button,
                // since the Pay API is not eligible), so no result comes back.
            }
        };
    }
}
