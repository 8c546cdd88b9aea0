package app.layouts;

import app.checkout.handlers.SessionStore;
import app.tenant.AppResources;
import app.tenant.TenantConfig;

/**
 * Application-wide holder of the screens' layouts: built once by the singleton component over the
 * session store, the tenant configuration and the app's resources.
 */
public final class ScreenLayoutStore {
    public final SessionStore storageHelper;
    public final TenantConfig configDataManager;
    public final AppResources resourceManager;

    public ScreenLayoutStore(SessionStore storageHelper, TenantConfig configDataManager, AppResources resourceManager) {
        this.storageHelper = storageHelper;
        this.configDataManager = configDataManager;
        this.resourceManager = resourceManager;
    }
}
