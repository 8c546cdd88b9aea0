// Stands in for the Play services wallet IsReadyToPayRequest: the readiness request, carried as the
// Google Pay API's JSON request.
package wallet;

public final class WalletRequest {
    public String json;

    public WalletRequest() {
    }
}
