/*
 * Pairs a result contract with the callback that receives its output, both fixed at construction
 * and typed on the same output O.
 */
package androidx.activity.result;

import androidx.activity.result.contract.ActivityResultContract;

public final class CallbackContractPair<O> {
    public final ActivityResultCallback<O> callback;
    public final ActivityResultContract<?, O> contract;

    public CallbackContractPair(ActivityResultContract<?, O> contract, ActivityResultCallback<O> callback) {
        this.callback = callback;
        this.contract = contract;
    }
}
