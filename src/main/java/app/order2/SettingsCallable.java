/*
 * Reads bill settings from a BillViewModel on each call, with kind choosing what: 0 the current
 * settings, 1 whether pay at table applies to the current order, any other the tenant's retrieval
 * service type. Nothing is cached, so each call sees the view model's state at that moment.
 */
package app.order2;

import com.dorvono.peppersdk.model.settings.PayAtTableSettings;
import com.dorvono.peppersdk.model.settings.TenantSettings;

import table.ServiceType;

import java.util.concurrent.Callable;

public final class SettingsCallable implements Callable {

    public final int kind;

    public final BillViewModel viewModel;

    public SettingsCallable(BillViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object call() {
        BillViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                m7.n_2.o(viewModel, "this$0");
                return viewModel.configDataManager.getCurrentSettings();
            case 1:
                m7.n_2.o(viewModel, "this$0");
                // Whether the bill is paid at its table (its table and check show) rather than a tab
                // (its PIN and passphrase show instead).
                com.dorvono.peppersdk.model.order.OrderV4 order = (com.dorvono.peppersdk.model.order.OrderV4) viewModel.orderSubject.C();
                return viewModel.configDataManager.isPatEnabled() && (order == null || order.getScenario() != delivery.DeliveryOption.TAB);
            default: {
                m7.n_2.o(viewModel, "this$0");
                TenantSettings settings = viewModel.configDataManager.getTenantSettings();
                // Each step tolerates null, so missing tenant or pay-at-table settings fall
                // through to the default below.
                PayAtTableSettings payAtTableSettings = settings != null ? settings.getPayAtTableSettings() : null;
                ServiceType retrievalBy = payAtTableSettings != null ? payAtTableSettings.getRetrievalBy() : null;
                // falls back to table retrieval when nothing is configured
                if (retrievalBy == null) {
                    retrievalBy = ServiceType.TABLE;
                }
                return retrievalBy;
            }
        }
    }
}
