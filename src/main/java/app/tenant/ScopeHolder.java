package app.tenant;

import delivery.DeliveryOption;

/**
 * Switch map of TenantConfig over the delivery options: 1 pre-order, 2 order to table, 3 pay at
 * table, 4 tab; options not listed read 0.
 */
final class ScopeHolder {
    static final int[] $SwitchMap$delivery$DeliveryOption = new int[DeliveryOption.values().length];

    static {
        $SwitchMap$delivery$DeliveryOption[DeliveryOption.PREORDER.ordinal()] = 1;
        $SwitchMap$delivery$DeliveryOption[DeliveryOption.ORDER_TO_TABLE.ordinal()] = 2;
        $SwitchMap$delivery$DeliveryOption[DeliveryOption.TABLE.ordinal()] = 3;
        $SwitchMap$delivery$DeliveryOption[DeliveryOption.TAB.ordinal()] = 4;
    }

    private ScopeHolder() {
    }
}
