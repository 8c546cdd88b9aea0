package app.layoutcache;

import app.tenant.AppResources;
import app.tenant.TenantConfig;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the account screen builds its list of sections from: the app's texts (the section titles)
 * and the tenant's configuration (which sections the tenant offers).
 */
public final class AccountSectionsProvider {
    public final AppResources resourceManager;
    public final TenantConfig configDataManager;

    public AccountSectionsProvider(AppResources resourceManager, TenantConfig configDataManager) {
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
        Intrinsics.checkNotNullParameter(configDataManager, "configDataManager");
        this.resourceManager = resourceManager;
        this.configDataManager = configDataManager;
    }
}
