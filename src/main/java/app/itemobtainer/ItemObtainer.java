package app.itemobtainer;

import app.di.DependencyProvider;
import app.tenant.LoadStatus;
import app.tenant.TenantComponent;

import io.reactivex.Maybe;
import io.reactivex.i_2;

/**
 * The payment-method obtainer used when the tenant has no payment provider set up (UNDEFINED):
 * there is no card configuration to obtain, so its stream completes empty.
 */
public final class ItemObtainer implements DependencyProvider {

    @Override
    public final TenantComponent getComponent() {
        return LoadStatus.UNDEFINED;
    }

    @Override
    public final i_2 getConfig() {
        return i_2.wrap(Maybe.empty());
    }
}
