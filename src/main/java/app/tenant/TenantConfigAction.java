package app.tenant;

import io.reactivex.functions.Action;

/**
 * Run when a location settings fetch of TenantConfig is disposed: the cached entry it kept is
 * dropped, so the tenant settings apply again. Kind 0 is a fresh fetch, kind 1 a reused entry.
 */
final class TenantConfigAction implements Action {
    private final TenantConfig config;
    private final int kind;

    TenantConfigAction(TenantConfig config, int kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
            case 1:
                config.settingsCacheEntry = null;
                return;
            default:
                throw new AssertionError(kind);
        }
    }
}
