package app.layouts;

import app.tenant.AppResources;
import app.tenant.TenantConfig;

/**
 * Application-wide holder of the tenant's layout templates: built once by the singleton component
 * from the tenant configuration and the app's resources.
 */
public final class LayoutTemplateStore {
    public final TenantConfig configDataManager;
    public final AppResources resourceManager;

    public LayoutTemplateStore(TenantConfig configDataManager, AppResources resourceManager) {
        this.configDataManager = configDataManager;
        this.resourceManager = resourceManager;
    }
}
