package app.features;

/**
 * The tenant features whose configured value can be overridden from the debug settings.
 */
public enum FeatureKey {
    OTT_ENABLED,
    OTT_LOCATION_VALIDATION_ENABLED,
    OFFLINE_CHECKIN_ENABLED,
    PAT_ENABLED,
    PAT_LOCATION_VALIDATION_ENABLED,
    PREORDER_ENABLED,
    TIMESLOTS_ENABLED,
    TIPPING_ENABLED,
    MPO_ENABLED,
    LOCATIONS_MULTI_ENABLED,
    PHYSICAL_STAMPS_ENABLED,
    SECONDARY_CREDENTIALS_ENABLED,
    DEVICE_UNIQUENESS,
    RECEIPT_ORDER_COMPLETED_ENABLED,
    RECEIPT_USER_BILLED_ENABLED,
    IS_PRODUCTION_PAYMENTS,
    IS_SQUARE_LOYALTY,
    GPAY_ENABLED,
    GWALLET,
    MAX_FAVOURITES_COUNT(Integer.class);

    /** The type of the feature's value: Boolean for the switches, Int for the counts. */
    public final kotlin.reflect.KClass<?> type;

    FeatureKey() {
        this(Boolean.class);
    }

    FeatureKey(Class<?> type) {
        this.type = kotlin.jvm.JvmClassMappingKt.getKotlinClass(type);
    }
}
