// Stands in for the Play services wallet's isReadyToPay call body: it carries the readiness request
// (the JSON request record) to the wallet client.
package wallet;

public final class ReadyToPayCall {
    public final Object request;

    public ReadyToPayCall(Object request) {
        this.request = request;
    }
}
