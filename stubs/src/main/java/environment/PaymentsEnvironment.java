// Stands in for the Play services wallet options builder (WalletOptions.Builder): the payments
// environment the client is built for (1 production, 3 test).
package environment;

public final class PaymentsEnvironment {
    public int environment = 3;
}
