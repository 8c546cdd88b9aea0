/*
 * Wraps the wallet map of a Google Pay result; equality, hashCode and toString depend on it alone,
 * and toString always prints token=null.
 */
package app.gpay;

import java.util.Map;

import m7.Intrinsics;

public final class GooglePayResultData {
    public final Map wallet;

    public GooglePayResultData(Map map) {
        this.wallet = map;
    }

    public final boolean equals(Object other) {
        boolean walletEquals = false;
        if (this == other) return true;
        if (!(other instanceof GooglePayResultData)) return false;

        GooglePayResultData googlePayResultData = (GooglePayResultData) other;
        // The token is always null, so only the wallet decides equality
        if (Intrinsics.f(null, null)) {
            walletEquals = Intrinsics.f(this.wallet, googlePayResultData.wallet);
        }
        return walletEquals;
    }

    public final int hashCode() {
        Map map = this.wallet;
        // A null wallet hashes to 0; otherwise the map's own hashCode is used.
        return 0 + (map == null ? 0 : map.hashCode());
    }

    public final String toString() {
        return "GooglePayResultData(token=null, wallet=" + this.wallet + ")";
    }
}
