package app.features;

import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Set;

import app.tenant.TenantConfig;

/**
 * Debug overrides of tenant features: a value stored here wins over the tenant's configured one
 * until the overrides are cleared.
 */
public final class FeatureFlags {
    /** The overrides, by feature; {@link #overrides} is the same map. */
    public static final LinkedHashMap<FeatureKey, Object> flags = new LinkedHashMap<>();
    public static final LinkedHashMap<FeatureKey, Object> overrides = flags;

    /** Features the device cannot offer (e.g. Google Pay not available). */
    private static final Set<FeatureKey> unsupported = EnumSet.noneOf(FeatureKey.class);

    private FeatureFlags() {
    }

    public static boolean hasOverride(FeatureKey key) {
        return flags.containsKey(key);
    }

    public static Object getOverride(FeatureKey key, Object defaultValue) {
        Object value = flags.get(key);
        return value != null ? value : defaultValue;
    }

    public static boolean isSupported(FeatureKey key) {
        return !unsupported.contains(key);
    }

    public static void setSupported(FeatureKey key, boolean supported) {
        if (supported) {
            unsupported.remove(key);
        } else {
            unsupported.add(key);
        }
    }

    /** The value in effect: the override when there is one, else the tenant's configured value. */
    public static Object currentValue(FeatureKey key, TenantConfig config) {
        return getFlagValue(key, config);
    }

    public static Object getFlagValue(FeatureKey key, TenantConfig config) {
        switch (key) {
            case OTT_ENABLED: return config.isOttEnabled();
            case OTT_LOCATION_VALIDATION_ENABLED: return config.isOttLocationValidationEnabled();
            case OFFLINE_CHECKIN_ENABLED: return config.isOfflineCheckinEnabled();
            case PAT_ENABLED: return config.isPatEnabled();
            case PAT_LOCATION_VALIDATION_ENABLED: return config.isPatLocationValidationEnabled();
            case PREORDER_ENABLED: return config.isPreorderEnabled();
            case TIMESLOTS_ENABLED: return config.isTimeslotsEnabled();
            case TIPPING_ENABLED: return config.isTippingEnabled(null);
            case MPO_ENABLED: return config.isMpoEnabled();
            case LOCATIONS_MULTI_ENABLED: return config.isLocationsMultiEnabled();
            case PHYSICAL_STAMPS_ENABLED: return config.isPhysicalStampsEnabled();
            case SECONDARY_CREDENTIALS_ENABLED: return config.isSecondaryCredentialsEnabled();
            case DEVICE_UNIQUENESS: return config.isDeviceUniqueness();
            case RECEIPT_ORDER_COMPLETED_ENABLED: return config.isReceiptOrderCompletedEnabled();
            case RECEIPT_USER_BILLED_ENABLED: return config.isReceiptUserBilledEnabled();
            case IS_PRODUCTION_PAYMENTS: return config.isProductionPayments();
            case IS_SQUARE_LOYALTY: return config.isSquareLoyalty();
            case GPAY_ENABLED: return config.isGpayEnabled();
            case GWALLET: return config.isGwalletEnabled();
            case MAX_FAVOURITES_COUNT: return config.getMaxFavouritesCount();
            default: throw new IllegalArgumentException(key.name());
        }
    }
}
