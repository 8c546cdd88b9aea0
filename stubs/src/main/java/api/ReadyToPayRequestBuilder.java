// Stands in for the Play services task API call builder (TaskApiCall.Builder) as the wallet client's
// isReadyToPay request uses it: the method key and the call to run, built into one call record.
package api;

import wallet.ReadyToPayCall;

public final class ReadyToPayRequestBuilder {
    public int methodKey;
    public ReadyToPayCall call;

    public ApiCall build() {
        if (call == null) {
            throw new IllegalArgumentException("execute parameter required");
        }
        return new ApiCall(methodKey, call);
    }

    /** One built API call: what the client runs. */
    public static final class ApiCall {
        public final int methodKey;
        public final ReadyToPayCall call;

        ApiCall(int methodKey, ReadyToPayCall call) {
            this.methodKey = methodKey;
            this.call = call;
        }
    }
}
