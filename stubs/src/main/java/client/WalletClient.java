// Stands in for the Play services wallet PaymentsClient (no registry serves it). This stand-in has
// no Google Pay wallet behind it: the isReadyToPay call completes with false, so the app offers its
// card payment path.
package client;

import android.app.Activity;

import api.ReadyToPayRequestBuilder;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.wallet.PaymentData;

public final class WalletClient {
    public final Activity activity;
    public final Object walletOptions;

    public WalletClient(Activity activity, Object walletOptions) {
        this.activity = activity;
        this.walletOptions = walletOptions;
    }

    /** Runs an API call (kind 0 reads); the readiness call answers that Google Pay is not ready. */
    public Task<Boolean> execute(int kind, ReadyToPayRequestBuilder.ApiCall call) {
        if (call == null) {
            throw new NullPointerException("call");
        }
        return Tasks.forResult(Boolean.FALSE);
    }

    /**
     * loadPaymentData: there is no wallet behind this stand-in, so the request (the Google Pay JSON request)
     * fails with an API-unavailable status, which AutoResolveHelper hands back as an error result.
     */
    public Task<PaymentData> loadPaymentData(Object request) {
        if (request == null) {
            throw new NullPointerException("request");
        }
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available")));
    }
}
