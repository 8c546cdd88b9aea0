// Stand-in for play-services-pay's Pay entry point (not served by any registry): hands out the Pay
// client. Google Wallet is no billing service: the Pay API answers that it is available, and saving a
// pass keeps the pass (the JWT) it is given, as Google Wallet's save screen would once the user
// confirmed it, and returns RESULT_OK to the activity with the request code.
package com.google.android.gms.pay;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.wallet.AutoResolveHelper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Pay {
    /** The passes saved to Google Wallet (their JWTs), oldest first. */
    public static final List<String> savedPasses = new CopyOnWriteArrayList<>();

    private Pay() {
    }

    public static PayClient getClient(Activity activity) {
        return new PayClient() {
            @Override
            public Task<Integer> getPayApiAvailabilityStatus(int requestType) {
                return Tasks.forResult(PayApiAvailabilityStatus.AVAILABLE);
            }

            @Override
            public void savePassesJwt(String jwt, Activity activity, int requestCode) {
                savedPasses.add(jwt);
                // The save screen's result: RESULT_OK for the request code, as an activity result.
                AutoResolveHelper.resolveTask(Tasks.forResult(null), activity, requestCode);
            }
        };
    }
}
