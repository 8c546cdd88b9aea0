package app.tenant;

import kotlin.jvm.functions.Function0;

/**
 * Values read from the tenant config on demand; kind 2 is the maximum number of favourite
 * locations.
 */
public final class TenantConfigSupplier implements Function0<Object> {
    public final TenantConfig config;
    public final int kind;

    public TenantConfigSupplier(TenantConfig config, int kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 2:
                return this.config.getMaxFavouritesCount();
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
