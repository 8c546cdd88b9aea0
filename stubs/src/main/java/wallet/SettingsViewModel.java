// Stands in for the Play services wallet options (WalletOptions) built from its builder: the
// payments environment the wallet client uses.
package wallet;

import environment.PaymentsEnvironment;

public final class SettingsViewModel {
    public final int environment;

    public SettingsViewModel(PaymentsEnvironment builder) {
        this.environment = builder.environment;
    }
}
