package app.ui;

import app.navigation2.DeepLinkType;
import app.navigation2.Feature;

/**
 * The switch maps of PreOrderController.bindItem: an item type's (and, for a custom item, its action
 * type's) ordinal to the case label of the listener it gets. Types left out map to 0 (no listener).
 */
public abstract class StatusSwitchMaps {
    public static final int[] statusMap;
    public static final int[] featureMap;

    static {
        int[] items = new int[DeepLinkType.values().length];
        try { items[DeepLinkType.MESSAGE.ordinal()] = 1; } catch (NoSuchFieldError e) { }
        try { items[DeepLinkType.CUSTOM.ordinal()] = 2; } catch (NoSuchFieldError e) { }
        try { items[DeepLinkType.PREORDER.ordinal()] = 3; } catch (NoSuchFieldError e) { }
        try { items[DeepLinkType.CHECKIN.ordinal()] = 4; } catch (NoSuchFieldError e) { }
        try { items[DeepLinkType.TABS.ordinal()] = 5; } catch (NoSuchFieldError e) { }
        try { items[DeepLinkType.BOOK_ROOM.ordinal()] = 6; } catch (NoSuchFieldError e) { }
        try { items[DeepLinkType.BOOK_TABLE.ordinal()] = 7; } catch (NoSuchFieldError e) { }
        try { items[DeepLinkType.REFERRAL.ordinal()] = 8; } catch (NoSuchFieldError e) { }
        try { items[DeepLinkType.VOUCHER.ordinal()] = 9; } catch (NoSuchFieldError e) { }
        try { items[DeepLinkType.BARCODE.ordinal()] = 10; } catch (NoSuchFieldError e) { }
        try { items[DeepLinkType.TABLE_ORDER.ordinal()] = 11; } catch (NoSuchFieldError e) { }
        try { items[DeepLinkType.PAY_AT_TABLE.ordinal()] = 12; } catch (NoSuchFieldError e) { }
        try { items[DeepLinkType.BROWSER.ordinal()] = 13; } catch (NoSuchFieldError e) { }
        try { items[DeepLinkType.USER_PREFERENCES.ordinal()] = 14; } catch (NoSuchFieldError e) { }
        try { items[DeepLinkType.USER_DETAILS.ordinal()] = 15; } catch (NoSuchFieldError e) { }
        try { items[DeepLinkType.START_ORDER.ordinal()] = 16; } catch (NoSuchFieldError e) { }
        try { items[DeepLinkType.LOCATIONS.ordinal()] = 17; } catch (NoSuchFieldError e) { }
        statusMap = items;

        int[] features = new int[Feature.values().length];
        try { features[Feature.NATIVE.ordinal()] = 1; } catch (NoSuchFieldError e) { }
        try { features[Feature.BROWSER.ordinal()] = 2; } catch (NoSuchFieldError e) { }
        try { features[Feature.LOCATION.ordinal()] = 3; } catch (NoSuchFieldError e) { }
        try { features[Feature.VOUCHER.ordinal()] = 4; } catch (NoSuchFieldError e) { }
        try { features[Feature.REFERRALS.ordinal()] = 5; } catch (NoSuchFieldError e) { }
        try { features[Feature.BARCODE.ordinal()] = 6; } catch (NoSuchFieldError e) { }
        try { features[Feature.USER_DETAILS.ordinal()] = 7; } catch (NoSuchFieldError e) { }
        try { features[Feature.FAVOURITES.ordinal()] = 8; } catch (NoSuchFieldError e) { }
        try { features[Feature.PREORDER.ordinal()] = 9; } catch (NoSuchFieldError e) { }
        try { features[Feature.TABLE_ORDER.ordinal()] = 10; } catch (NoSuchFieldError e) { }
        try { features[Feature.TABS.ordinal()] = 11; } catch (NoSuchFieldError e) { }
        try { features[Feature.CHECKIN.ordinal()] = 12; } catch (NoSuchFieldError e) { }
        try { features[Feature.PAY_AT_TABLE.ordinal()] = 13; } catch (NoSuchFieldError e) { }
        try { features[Feature.USER_PREFERENCES.ordinal()] = 14; } catch (NoSuchFieldError e) { }
        try { features[Feature.START_ORDER.ordinal()] = 15; } catch (NoSuchFieldError e) { }
        featureMap = features;
    }
}
