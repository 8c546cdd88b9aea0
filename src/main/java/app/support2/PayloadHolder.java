package app.support2;

import android.content.Context;

import app.tenant.TenantConfig;

/**
 * Session config of the card entry dialog: the context (b) and the tenant config (c) the card
 * SDK's client is set up from.
 */
public final class PayloadHolder extends p6.z_2 {
    public PayloadHolder(Context context, TenantConfig config) {
        super(context, config);
    }
}
