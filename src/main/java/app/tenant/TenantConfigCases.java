package app.tenant;

/**
 * Switch table over DeliveryOption for the per-channel settings: 1 pre-order, 2 order to table,
 * 3 pay at table, 4 tab; 0 for the others (general settings).
 */
public final class TenantConfigCases {
    public static final int[] deliveryOptionCases;

    static {
        deliveryOptionCases = ScopeHolder.$SwitchMap$delivery$DeliveryOption;
    }

    private TenantConfigCases() {
    }
}
