/*
 * Answers the app's tenant configuration questions: feature toggles, region values, payment and
 * loyalty providers, identifiers and build-time switches. Most flag getters first check
 * FeatureFlags for a local override. Without one, they read the current TenantSettings from
 * getCurrentSettings, which prefers the settings held in settingsCacheEntry over the
 * tenantSettings loaded from storage at construction. Identifiers, URLs, display text and some
 * switches come from Android resources through AppResources, not from tenant settings.
 * fetchSettings and refreshSettings build reactive chains over the SDK repository and hand this
 * instance to the functions that consume their results. A missing settings block usually yields
 * false, zero or an UNDEFINED/NONE constant rather than an error.
 */
package app.tenant;

import com.gourmetburgerkitchen.app.R;
import com.dorvono.peppersdk.model.settings.ActionNotificationsSettings;
import com.dorvono.peppersdk.model.settings.BraintreeSettings;
import com.dorvono.peppersdk.model.settings.CheckInSettings;
import com.dorvono.peppersdk.model.settings.IAMSettings;
import com.dorvono.peppersdk.model.settings.JudoSettings;
import com.dorvono.peppersdk.model.settings.MenuSettings;
import com.dorvono.peppersdk.model.settings.OrderToTableSettings;
import com.dorvono.peppersdk.model.settings.PayAtTableSettings;
import com.dorvono.peppersdk.model.settings.PaymentsSettings;
import com.dorvono.peppersdk.model.settings.ReferralSettings;
import com.dorvono.peppersdk.model.settings.RegionSettings;
import com.dorvono.peppersdk.model.settings.SquareSettings;
import com.dorvono.peppersdk.model.settings.StripeSettings;
import com.dorvono.peppersdk.model.settings.TenantAppSettings;
import com.dorvono.peppersdk.model.settings.TenantSettings;
import com.dorvono.peppersdk.model.settings.TorbetixSettings;

import app.checkout.handlers.PepperRepository;
import app.checkout.handlers.SessionStore;
import app.checkout.handlers.FunctionAdapter;

import app.api.LocationSettingsApi;

import app.checkout3.ModeDispatchFunction;
import app.checkout3.SwitchFunction;

import app.rx2.ErrorHandler;

import io.reactivex.x_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import lookup.EnumLookup;

import common.SettingsCacheEntry;

import events.AlertEvent;

import app.features.FeatureFlags;
import app.features.FeatureKey;

import delivery.DeliveryOption;

import notices.ToastEvent;

import actions.AsyncAction;

import text.StringExtensions;

import kotlin.Pair;

import app.rx.ApiTransformers;

/**
 * Holds the tenant's resources, SDK repository and session store, plus two mutable settings
 * sources. Nearly every getter funnels through getCurrentSettings, so replacing either settings
 * field changes the answers of all later calls.
 */
public final class TenantConfig {
    public final AppResources resources;
    /**
     * Repository used by fetchSettings for location details and by refreshSettings to reach the
     * SDK service for common settings.
     */
    public final PepperRepository sdkHelper;
    /**
     * Used only in the constructor here, to read the persisted TenantSettings.
     */
    public final SessionStore storageHelper;
    /**
     * Cache entry with a key, its settings and a disposable. It stays null until assigned; in the
     * shown code, only the same-key path of fetchSettings replaces it. While its settings are
     * non-null, they hide tenantSettings.
     */
    public SettingsCacheEntry settingsCacheEntry;
    /**
     * Fallback settings read from storage when the object is built; may be null if nothing was
     * stored, in which case settings-based getters return their defaults.
     */
    public TenantSettings tenantSettings;

    /**
     * Each argument is checked for null first, so a missing dependency fails here instead of on
     * first use.
     */
    public TenantConfig(AppResources resources, PepperRepository sdkHelper, SessionStore storageHelper) {
        Intrinsics.checkNotNullParameter(resources, "resourceManager");
        Intrinsics.checkNotNullParameter(sdkHelper, "sdkHelper");
        Intrinsics.checkNotNullParameter(storageHelper, "storageHelper");
        this.resources = resources;
        this.sdkHelper = sdkHelper;
        this.storageHelper = storageHelper;

        // Reads the TenantSettings persisted under "tenant_settings". The result may be null, and
        // no network call is made, so a fresh install starts with default answers until settings
        // arrive.
        this.tenantSettings = (TenantSettings) storageHelper.getStored(TenantSettings.class, "tenant_settings");
    }

    /**
     * Whether order-to-table ordering limits the user's location range; false when there is no
     * settings object or no order-to-table block.
     */
    public final boolean isOttLocationValidationEnabled() {
        FeatureKey key = FeatureKey.OTT_LOCATION_VALIDATION_ENABLED;
        // A local override always wins over the tenant's settings; the same override-then-settings
        // pattern repeats in the flag getters below.
        if (FeatureFlags.hasOverride(key)) {
            return (Boolean) FeatureFlags.getOverride(key, Boolean.FALSE);
        }
        TenantSettings current = getCurrentSettings();
        if (current != null) {
            OrderToTableSettings orderToTableSettings = current.getOrderToTableSettings();
            if (orderToTableSettings != null) {
                return orderToTableSettings.getLimitLocationRange();
            }
        }
        return false;
    }

    /**
     * Returns the tenant's offline check-in flag, or false when no settings are loaded and no
     * override exists.
     */
    public final boolean isOfflineCheckinEnabled() {
        FeatureKey key = FeatureKey.OFFLINE_CHECKIN_ENABLED;
        if (FeatureFlags.hasOverride(key)) {
            return (Boolean) FeatureFlags.getOverride(key, Boolean.FALSE);
        }
        TenantSettings current = getCurrentSettings();
        if (current != null) {
            return current.isOfflineCheckinEnabled();
        }
        return false;
    }

    /**
     * Reads the email switch of the order-completed notification. Any missing level (settings,
     * notification settings, order-completed entry) yields false.
     */
    public final boolean isReceiptOrderCompletedEnabled() {
        FeatureKey key = FeatureKey.RECEIPT_ORDER_COMPLETED_ENABLED;
        if (FeatureFlags.hasOverride(key)) {
            return (Boolean) FeatureFlags.getOverride(key, Boolean.FALSE);
        }
        TenantSettings current = getCurrentSettings();
        if (current != null) {
            ActionNotificationsSettings actionNotificationsSettings = current.getActionNotificationsSettings();
            if (actionNotificationsSettings != null) {
                ActionNotificationsSettings.ActionNotificationSettings orderCompletedSettings = actionNotificationsSettings.getOrderCompletedSettings();
                if (orderCompletedSettings != null) {
                    return orderCompletedSettings.getEmail();
                }
            }
        }
        return false;
    }

    /**
     * No FeatureFlags override is consulted here, unlike most getters; the answer comes only from
     * the settings' ordering-available flag.
     */
    public final boolean isTenantFeatureEnabled() {
        TenantSettings current = getCurrentSettings();
        return current != null ? current.isOrderingAvailable() : false;
    }

    /**
     * Pay-at-table switch: override first, then the settings flag, otherwise false.
     */
    public final boolean isPatEnabled() {
        FeatureKey key = FeatureKey.PAT_ENABLED;
        if (FeatureFlags.hasOverride(key)) {
            return (Boolean) FeatureFlags.getOverride(key, Boolean.FALSE);
        }
        TenantSettings current = getCurrentSettings();
        if (current != null) {
            return current.isPayAtTableEnabled();
        }
        return false;
    }

    /**
     * Location range limit for pay at table, read from the pay-at-table block; false if that block
     * is absent.
     */
    public final boolean isPatLocationValidationEnabled() {
        FeatureKey key = FeatureKey.PAT_LOCATION_VALIDATION_ENABLED;
        if (FeatureFlags.hasOverride(key)) {
            return (Boolean) FeatureFlags.getOverride(key, Boolean.FALSE);
        }
        TenantSettings current = getCurrentSettings();
        if (current != null) {
            PayAtTableSettings payAtTableSettings = current.getPayAtTableSettings();
            if (payAtTableSettings != null) {
                return payAtTableSettings.getLimitLocationRange();
            }
        }
        return false;
    }

    /**
     * Same override-then-settings lookup, for the physical stamps flag.
     */
    public final boolean isPhysicalStampsEnabled() {
        FeatureKey key = FeatureKey.PHYSICAL_STAMPS_ENABLED;
        if (FeatureFlags.hasOverride(key)) {
            return (Boolean) FeatureFlags.getOverride(key, Boolean.FALSE);
        }
        TenantSettings current = getCurrentSettings();
        if (current != null) {
            return current.isPhysicalStampsEnabled();
        }
        return false;
    }

    /**
     * Same override-then-settings lookup, for the preorder flag.
     */
    public final boolean isPreorderEnabled() {
        FeatureKey key = FeatureKey.PREORDER_ENABLED;
        if (FeatureFlags.hasOverride(key)) {
            return (Boolean) FeatureFlags.getOverride(key, Boolean.FALSE);
        }
        TenantSettings current = getCurrentSettings();
        if (current != null) {
            return current.isPreorderEnabled();
        }
        return false;
    }

    /**
     * Decides whether payments run against a production environment. The override is checked
     * first; otherwise the payments provider from resources selects which provider-specific
     * settings block supplies the answer.
     */
    public final boolean isProductionPayments() {
        FeatureKey key = FeatureKey.IS_PRODUCTION_PAYMENTS;
        if (FeatureFlags.hasOverride(key)) {
            return (Boolean) FeatureFlags.getOverride(key, Boolean.FALSE);
        }
        // Dispatch on the declaration order of the configured payments provider
        int ordinal = getPaymentsProvider().ordinal();
        // Stays null when the chosen provider's settings block is missing, which the final check
        // turns into false.
        Boolean bool = null;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                // Any ordinal beyond 5 has no branch and throws rather than
                                // defaulting, so adding a provider constant requires a branch
                                // here.
                                throw new NoWhenBranchMatchedException();
                            }
                            TenantSettings current = getCurrentSettings();
                            if (current != null) {
                                TorbetixSettings torbetixSettings = current.getTorbetixSettings();
                                if (torbetixSettings != null) {
                                    bool = torbetixSettings.isProduction();
                                }
                            }
                        } else {
                            TenantSettings current = getCurrentSettings();
                            if (current != null) {
                                StripeSettings stripeSettings = current.getStripeSettings();
                                if (stripeSettings != null) {
                                    bool = stripeSettings.isProduction();
                                }
                            }
                        }
                    } else {
                        TenantSettings current = getCurrentSettings();
                        if (current != null) {
                            SquareSettings squareSettings = current.getSquareSettings();
                            if (squareSettings != null) {
                                bool = squareSettings.isProduction();
                            }
                        }
                    }
                } else {
                    TenantSettings current = getCurrentSettings();
                    if (current != null) {
                        BraintreeSettings braintreeSettings = current.getBraintreeSettings();
                        if (braintreeSettings != null) {
                            bool = braintreeSettings.isProduction();
                        }
                    }
                }
            } else {
                TenantSettings current = getCurrentSettings();
                if (current != null) {
                    JudoSettings judoSettings = current.getJudoSettings();
                    if (judoSettings != null) {
                        bool = judoSettings.isProduction();
                    }
                }
            }
        } else {
            // Ordinal 0 never reads settings and is treated as non-production.
            bool = Boolean.FALSE;
        }
        // Example: ordinal 4 with a settings block whose isProduction is true returns true; with
        // that block missing, bool stays null and the method returns false.
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }

    /**
     * Override first, then the secondary-credentials flag from settings, otherwise false.
     */
    public final boolean isSecondaryCredentialsEnabled() {
        FeatureKey key = FeatureKey.SECONDARY_CREDENTIALS_ENABLED;
        if (FeatureFlags.hasOverride(key)) {
            return (Boolean) FeatureFlags.getOverride(key, Boolean.FALSE);
        }
        TenantSettings current = getCurrentSettings();
        if (current != null) {
            return current.isSecondaryCredentialsEnabled();
        }
        return false;
    }

    public final boolean isSquareLoyalty() {
        FeatureKey key = FeatureKey.IS_SQUARE_LOYALTY;
        // Without an override, the result follows getProviderType, so it depends on the
        // loyalty-provider string in the current settings.
        return FeatureFlags.hasOverride(key) ? ((Boolean) FeatureFlags.getOverride(key, Boolean.FALSE)).booleanValue() : getProviderType() == ProviderType.SQUARE;
    }

    /**
     * Override first, then the time-slots flag from settings, otherwise false.
     */
    public final boolean isTimeslotsEnabled() {
        FeatureKey key = FeatureKey.TIMESLOTS_ENABLED;
        if (FeatureFlags.hasOverride(key)) {
            return (Boolean) FeatureFlags.getOverride(key, Boolean.FALSE);
        }
        TenantSettings current = getCurrentSettings();
        if (current != null) {
            return current.isTimeSlotsEnabled();
        }
        return false;
    }

    /**
     * Tipping can be switched per delivery option, with a general tenant flag as fallback. A null
     * option is allowed and uses the general flag.
     */
    public final boolean isTippingEnabled(DeliveryOption deliveryOption) {
        FeatureKey key = FeatureKey.TIPPING_ENABLED;
        if (FeatureFlags.hasOverride(key)) {
            return (Boolean) FeatureFlags.getOverride(key, Boolean.FALSE);
        }
        // The switch map turns the option's ordinal into case numbers 1 to 4; a null option gives
        // -1.
        int i = deliveryOption == null ? -1 : ScopeHolder.$SwitchMap$delivery$DeliveryOption[deliveryOption.ordinal()];
        Boolean isTippingEnabled = null;
        // Cases 1, 2, 3 and 4 read the preorder, order-to-table, pay-at-table and tab tipping
        // flags. Every other value, including -1, reads the general tipping flag.
        if (i == 1) {
            TenantSettings current = getCurrentSettings();
            if (current != null) {
                isTippingEnabled = current.getTippingPreOrderEnabled();
            }
        } else if (i == 2) {
            TenantSettings current = getCurrentSettings();
            if (current != null) {
                isTippingEnabled = current.getTippingOTTEnabled();
            }
        } else if (i == 3) {
            TenantSettings current = getCurrentSettings();
            if (current != null) {
                isTippingEnabled = current.getTippingPATEnabled();
            }
        } else if (i != 4) {
            TenantSettings current = getCurrentSettings();
            if (current != null) {
                isTippingEnabled = current.isTippingEnabled();
            }
        } else {
            TenantSettings current = getCurrentSettings();
            if (current != null) {
                isTippingEnabled = current.getTippingTabEnabled();
            }
        }
        // A per-option flag that is unset falls back to the general flag, and an unset general
        // flag means false. Example: option case 2 with the order-to-table flag null and the
        // general flag true returns true.
        if (isTippingEnabled == null) {
            TenantSettings current = getCurrentSettings();
            Boolean fallback = current != null ? current.isTippingEnabled() : null;
            isTippingEnabled = fallback == null ? Boolean.FALSE : fallback;
        }
        return isTippingEnabled.booleanValue();
    }

    /**
     * Reads the email switch of the user-billed notification; any missing level yields false.
     */
    public final boolean isReceiptUserBilledEnabled() {
        FeatureKey key = FeatureKey.RECEIPT_USER_BILLED_ENABLED;
        if (FeatureFlags.hasOverride(key)) {
            return (Boolean) FeatureFlags.getOverride(key, Boolean.FALSE);
        }
        TenantSettings current = getCurrentSettings();
        if (current != null) {
            ActionNotificationsSettings actionNotificationsSettings = current.getActionNotificationsSettings();
            if (actionNotificationsSettings != null) {
                ActionNotificationsSettings.ActionNotificationSettings orderUserBilledSettings = actionNotificationsSettings.getOrderUserBilledSettings();
                if (orderUserBilledSettings != null) {
                    return orderUserBilledSettings.getEmail();
                }
            }
        }
        return false;
    }

    /**
     * Returns a pair of a reactive chain and the disposable that owns its work, for a settings key
     * such as a location id. The caller is expected to run the first element and dispose the
     * second when done. A null key is handled by Intrinsics.areEqual, so it can match a cached
     * null key.
     */
    public final Pair fetchSettings(String key) {
        SettingsCacheEntry settingsCacheEntry = this.settingsCacheEntry;
        if (settingsCacheEntry != null) {
            String cachedKey = (String) settingsCacheEntry.key;
            // Same key as the cached entry: drop the old subscription and keep the cached settings
            if (Intrinsics.areEqual(cachedKey, key)) {
                ((io.reactivex.disposables.Disposable) settingsCacheEntry.disposable).dispose();
                // A fresh action of kind 1 replaces the disposed one, so the cache entry again
                // owns a live disposable.
                AsyncAction asyncAction = new AsyncAction(new TenantConfigAction(this, 1));
                // The key and settings are carried over unchanged; only the disposable is new, so
                // getCurrentSettings keeps returning the cached settings.
                this.settingsCacheEntry = new SettingsCacheEntry(cachedKey, (TenantSettings) settingsCacheEntry.settings, asyncAction);
                // On this path the returned chain does not fetch anything; the pair mirrors the
                // shape of the network path below.
                io.reactivex.internal.operators.completable.j_2 completed = io.reactivex.internal.operators.completable.j_2.a;
                return new Pair(completed, asyncAction);
            }
        }
        // A cache miss, or a different key, creates an action of kind 0. It is added to a
        // composite, so disposing the returned composite also disposes this action.
        AsyncAction asyncAction2 = new AsyncAction(new TenantConfigAction(this, 0));
        io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
        disposables.add(asyncAction2);
        String tenantId = getTenantId();
        // The location details request uses the tenant id from resources together with the
        // requested key.
        x_2 fetchLocationDetails = io.reactivex.x_2.wrap(this.sdkHelper.fetchLocationDetails(tenantId, key));
        // The mode function receives this instance, the key and the composite, so work it starts
        // can be registered with the same composite the caller disposes.
        ModeDispatchFunction modeDispatchFunction = new ModeDispatchFunction(this, key, disposables, 2);
        FunctionAdapter functionAdapter = new FunctionAdapter(26, modeDispatchFunction);
        io.reactivex.internal.operators.single.h_2 mapped = new io.reactivex.internal.operators.single.h_2(fetchLocationDetails, functionAdapter, 3);
        // The switch step also gets the composite, which keeps every resource of this fetch under
        // one disposable.
        SwitchFunction switchFunction = new SwitchFunction(6, disposables);
        FunctionAdapter functionAdapter2 = new FunctionAdapter(27, switchFunction);
        io.reactivex.internal.operators.completable.g_2 completable = new io.reactivex.internal.operators.single.h_2(mapped, functionAdapter2, 2).e();
        // Unlike the same-key path, the cache entry is not replaced here before the chain runs.
        return new Pair(completable, disposables);
    }

    /**
     * Builds a chain that requests the tenant's common settings. This instance is passed to the
     * switch function that consumes the response, so calling this method alone starts no request.
     */
    public final io.reactivex.internal.operators.completable.g_2 refreshSettings() {
        String tenantId = getTenantId();
        PepperRepository pepperRepository = this.sdkHelper;
        // Throws if the repository is null before any service lookup.
        pepperRepository.getClass();
        // The common-settings call for the tenant id is chained with ApiTransformers.API_CALL and
        // then with the repository's ErrorHandler transformer, in that order.
        x_2 commonSettings = ((LocationSettingsApi) pepperRepository.pepperSdk.getService(LocationSettingsApi.class)).getCommonSettings(tenantId).b(ApiTransformers.API_CALL).b(ErrorHandler.createSingleTransformer(pepperRepository.rxUtils));
        SwitchFunction switchFunction = new SwitchFunction(7, this);
        FunctionAdapter functionAdapter = new FunctionAdapter(28, switchFunction);
        return new io.reactivex.internal.operators.single.h_2(commonSettings, functionAdapter, 3).e();
    }

    /**
     * Returns the registration minimum age from the app settings, or -1 when none is configured.
     * Example: a minimum age of 18 returns 18; an absent value returns -1.
     */
    public final int getTenantAppNumber() {
        int tenantAppNumber = -1;
        if (hasTenantAppNumber()) {
            TenantSettings current = getCurrentSettings();
            TenantAppSettings appSettings;
            Number number;
            // Each missing level falls back to -1. After hasTenantAppNumber has passed, only a
            // concurrent settings change could reach this fallback.
            if (current == null || (appSettings = current.getAppSettings()) == null || (number = appSettings.getRegistrationMinimumAge()) == null) {
                number = -1;
            }
            tenantAppNumber = number.intValue();
        }
        return tenantAppNumber;
    }

    /**
     * The display name comes from the app's string resources, not from tenant settings.
     */
    public final String getAppDisplayName() {
        return this.resources.getString(R.string.app_displayName);
    }

    /**
     * Returns the region's currency code.
     */
    public final String getRegionCode() {
        TenantSettings current = getCurrentSettings();
        String str = null;
        if (current != null) {
            RegionSettings regionSettings = current.getRegionSettings();
            if (regionSettings != null) {
                str = regionSettings.getCurrencyCode();
            }
        }
        // A missing settings object, region block or code throws instead of returning null, so
        // callers need settings to be loaded first.
        Intrinsics.checkNotNull(str);
        return str;
    }

    /**
     * Settings resolution used by almost every getter: non-null cached settings first, then the
     * stored tenant settings. The result may still be null.
     */
    public final TenantSettings getCurrentSettings() {
        SettingsCacheEntry settingsCacheEntry = this.settingsCacheEntry;
        // Settings of the cached entry take precedence over the stored tenant settings
        if (settingsCacheEntry != null) {
            TenantSettings cached = (TenantSettings) settingsCacheEntry.settings;
            if (cached != null) {
                return cached;
            }
        }
        // Reached when there is no cache entry or its settings are null; this value itself may be
        // null.
        return this.tenantSettings;
    }

    /**
     * Despite its name, returns the region's distance unit string.
     */
    public final String getRegionName() {
        TenantSettings current = getCurrentSettings();
        String str = null;
        if (current != null) {
            RegionSettings regionSettings = current.getRegionSettings();
            if (regionSettings != null) {
                str = regionSettings.getDistanceUnit();
            }
        }
        // As with the currency code, absent region data throws rather than returning null.
        Intrinsics.checkNotNull(str);
        return str;
    }

    /**
     * Chooses between the beta and production template URLs by matching the environment resource
     * string against each ApiEnvironment value.
     */
    public final String getApiTemplateUrl() {
        ToastEvent lookup = ApiEnvironment.lookup;
        String string = this.resources.getString(R.string.environment);
        lookup.getClass();
        ApiEnvironment environment = null;
        // The first constant whose value matches with StringExtensions.sameText wins.
        for (ApiEnvironment candidate : ApiEnvironment.values()) {
            if (StringExtensions.sameText(candidate.value, string)) {
                environment = candidate;
                break;
            }
        }
        // An unmatched environment string is treated as BETA. Example: an unknown value selects
        // the beta URL; only a matched non-BETA constant selects production.
        return (environment != null ? environment : ApiEnvironment.BETA) == ApiEnvironment.BETA ? this.resources.getString(R.string.v4_template_url_beta) : this.resources.getString(R.string.v4_template_url_prod);
    }

    /**
     * Maps the gift card payment provider string from settings to a MerchantInfo constant.
     */
    public final MerchantInfo getTenantType() {
        String giftCardPaymentProvider;
        EnumLookup companion = MerchantInfo.lookup;
        TenantSettings current = getCurrentSettings();
        if (current != null) {
            giftCardPaymentProvider = current.getGiftCardPaymentProvider();
        } else {
            giftCardPaymentProvider = null;
        }
        companion.getClass();
        MerchantInfo merchantInfo = null;
        // The scan runs only for a non-null string and stops at the first match in declaration
        // order.
        if (giftCardPaymentProvider != null) {
            MerchantInfo[] values = MerchantInfo.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                MerchantInfo candidate = values[i];
                if (StringExtensions.sameText(candidate.value, giftCardPaymentProvider)) {
                    merchantInfo = candidate;
                    break;
                }
                i++;
            }
            if (merchantInfo != null) {
                return merchantInfo;
            }
        }
        // Reached for missing settings, a null provider string or no matching constant.
        return MerchantInfo.UNDEFINED;
    }

    /**
     * Override first, then the wallet flag from settings, otherwise false.
     */
    public final boolean isGwalletEnabled() {
        FeatureKey key = FeatureKey.GWALLET;
        if (FeatureFlags.hasOverride(key)) {
            return (Boolean) FeatureFlags.getOverride(key, Boolean.FALSE);
        }
        TenantSettings current = getCurrentSettings();
        if (current != null) {
            return current.isGoogleWalletEnabled();
        }
        return false;
    }

    /**
     * Maps the loyalty provider string from settings to a ProviderType by the same first-match
     * scan; it feeds isSquareLoyalty and isPhoneLoyaltyEnabled.
     */
    public final ProviderType getProviderType() {
        String str;
        AlertEvent companion = ProviderType.lookup;
        TenantSettings current = getCurrentSettings();
        if (current != null) {
            str = current.getLoyaltyProvider();
        } else {
            str = null;
        }
        companion.getClass();
        ProviderType providerType = null;
        if (str != null) {
            ProviderType[] values = ProviderType.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                ProviderType candidate = values[i];
                if (StringExtensions.sameText(candidate.value, str)) {
                    providerType = candidate;
                    break;
                }
                i++;
            }
            if (providerType != null) {
                return providerType;
            }
        }
        // NONE covers missing settings, a null string and unknown provider names alike.
        return ProviderType.NONE;
    }

    /**
     * Maximum number of favourite locations, defaulting to 10.
     */
    public final int getMaxFavouritesCount() {
        Integer maximumFavouriteLocations;
        TenantAppSettings appSettings;
        FeatureKey key = FeatureKey.MAX_FAVOURITES_COUNT;
        if (FeatureFlags.hasOverride(key)) {
            // The override's default value is also 10, matching the settings fallback below.
            return ((Number) FeatureFlags.getOverride(key, 10)).intValue();
        }
        TenantSettings current = getCurrentSettings();
        // Any missing level counts as 0.
        int intValue = (current == null || (appSettings = current.getAppSettings()) == null || (maximumFavouriteLocations = appSettings.getMaximumFavouriteLocations()) == null) ? 0 : maximumFavouriteLocations.intValue();
        // Zero, configured or defaulted, becomes 10. Example: a configured 3 returns 3, while an
        // absent value returns 10. Only a negative configured value or an override can make
        // favouritesEnabled false.
        return intValue == 0 ? 10 : intValue;
    }

    /**
     * The payments provider comes from a build resource, not from tenant settings, so it is fixed
     * for a given app build.
     */
    public final ProviderFactory getPaymentsProvider() {
        String string = this.resources.getString(R.string.payments_provider);
        EnumLookup companion = ProviderFactory.lookup;
        companion.getClass();
        ProviderFactory[] values = ProviderFactory.values();
        int length = values.length;
        int i = 0;
        ProviderFactory providerFactory = null;
        while (true) {
            if (i >= length) {
                break;
            }
            ProviderFactory candidate = values[i];
            if (StringExtensions.sameText(candidate.value, string)) {
                providerFactory = candidate;
                break;
            }
            i++;
        }
        // An unmatched or absent resource string gives UNDEFINED. isProductionPayments dispatches
        // on the ordinal of this result.
        return providerFactory == null ? ProviderFactory.UNDEFINED : providerFactory;
    }

    /**
     * Stamps awarded per referee from the referral settings, or 0 when missing.
     */
    public final int getReferralBonus() {
        ReferralSettings referralSettings;
        TenantSettings current = getCurrentSettings();
        if (current != null && (referralSettings = current.getReferralSettings()) != null) {
            return referralSettings.getStampsPerReferee();
        }
        return 0;
    }

    /**
     * Read from resources, so the tenant id is fixed per build; both settings fetches use it.
     */
    public final String getTenantId() {
        return this.resources.getString(R.string.tenantId);
    }

    /**
     * Default top-up amount from the payment settings, or 0 when missing; topUpAmount and
     * getTopupAmountGiftCard both return this value.
     */
    public final int getPaymentsLimit() {
        TenantSettings current = getCurrentSettings();
        if (current != null) {
            PaymentsSettings paymentsSettings = current.getPaymentsSettings();
            if (paymentsSettings != null) {
                return paymentsSettings.getTopupAmountDefault();
            }
        }
        return 0;
    }

    /**
     * App user authentication type from the IAM settings, or 0 when missing.
     */
    public final int getIamLevel() {
        TenantSettings current = getCurrentSettings();
        if (current != null) {
            IAMSettings iAMSettings = current.getIamSettings();
            if (iAMSettings != null) {
                return iAMSettings.getAppUserAuthType();
            }
        }
        return 0;
    }

    /**
     * True only when app settings exist and define a registration minimum age; getTenantAppNumber
     * relies on this check.
     */
    public final boolean hasTenantAppNumber() {
        TenantSettings current = getCurrentSettings();
        TenantAppSettings appSettings = current != null ? current.getAppSettings() : null;
        return (appSettings == null || appSettings.getRegistrationMinimumAge() == null) ? false : true;
    }

    /**
     * True only when buyNowEnabled is explicitly true; a missing block or a null flag counts as
     * off.
     */
    public final boolean isMenuEnabled() {
        Boolean buyNowEnabled;
        TenantSettings current = getCurrentSettings();
        MenuSettings menuSettings = current != null ? current.getMenuSettings() : null;
        return (menuSettings == null || (buyNowEnabled = menuSettings.getBuyNowEnabled()) == null || !buyNowEnabled.booleanValue()) ? false : true;
    }

    public final boolean isCheckInEnabled() {
        Boolean limitLocationRange;
        TenantSettings current = getCurrentSettings();
        CheckInSettings checkInSettings = current != null ? current.getCheckInSettings() : null;
        // Unlike most getters, a missing check-in block or a null flag gives true, so the location
        // range is limited by default.
        return (checkInSettings == null || (limitLocationRange = checkInSettings.getLimitLocationRange()) == null) ? true : limitLocationRange.booleanValue();
    }

    /**
     * Reads the age-request flag from the app settings; false when absent.
     */
    public final boolean isTenantAppEnabled() {
        TenantSettings current = getCurrentSettings();
        if (current != null) {
            TenantAppSettings appSettings = current.getAppSettings();
            if (appSettings != null) {
                return appSettings.isAgeRequestEnabled();
            }
        }
        return false;
    }

    public final boolean isGpayEnabled() {
        // The build-time resource gate comes first, so a build with it off returns false even when
        // an override says true.
        if (!this.resources.getBoolean(R.bool.gpay_enabled)) {
            return false;
        }
        // Only builds with the resource on reach the override-then-settings lookup.
        FeatureKey key = FeatureKey.GPAY_ENABLED;
        if (FeatureFlags.hasOverride(key)) {
            return (Boolean) FeatureFlags.getOverride(key, Boolean.FALSE);
        }
        TenantSettings current = getCurrentSettings();
        if (current != null) {
            return current.isGooglePayEnabled();
        }
        return false;
    }

    /**
     * Override first, then the unique-device-verification flag from settings, otherwise false.
     */
    public final boolean isDeviceUniqueness() {
        FeatureKey key = FeatureKey.DEVICE_UNIQUENESS;
        if (FeatureFlags.hasOverride(key)) {
            return (Boolean) FeatureFlags.getOverride(key, Boolean.FALSE);
        }
        TenantSettings current = getCurrentSettings();
        if (current != null) {
            return current.isUniqueDeviceVerificationEnabled();
        }
        return false;
    }

    /**
     * Multi-part order-to-table flag from the order-to-table block; false when absent.
     */
    public final boolean isMpoEnabled() {
        FeatureKey key = FeatureKey.MPO_ENABLED;
        if (FeatureFlags.hasOverride(key)) {
            return (Boolean) FeatureFlags.getOverride(key, Boolean.FALSE);
        }
        TenantSettings current = getCurrentSettings();
        if (current != null) {
            OrderToTableSettings orderToTableSettings = current.getOrderToTableSettings();
            if (orderToTableSettings != null) {
                return orderToTableSettings.getMultiPartEnabled();
            }
        }
        return false;
    }

    /**
     * Override first, then the multiple-locations flag, otherwise false.
     */
    public final boolean isLocationsMultiEnabled() {
        FeatureKey key = FeatureKey.LOCATIONS_MULTI_ENABLED;
        if (FeatureFlags.hasOverride(key)) {
            return (Boolean) FeatureFlags.getOverride(key, Boolean.FALSE);
        }
        TenantSettings current = getCurrentSettings();
        if (current != null) {
            return current.isMultipleLocationsEnabled();
        }
        return false;
    }

    /**
     * Override first, then the order-to-table flag, otherwise false.
     */
    public final boolean isOttEnabled() {
        FeatureKey key = FeatureKey.OTT_ENABLED;
        if (FeatureFlags.hasOverride(key)) {
            return (Boolean) FeatureFlags.getOverride(key, Boolean.FALSE);
        }
        TenantSettings current = getCurrentSettings();
        if (current != null) {
            return current.isOrderToTableEnabled();
        }
        return false;
    }

    // The names other screens use for members above
    public final TenantSettings getTenantSettings() {
        return getCurrentSettings();
    }

    /**
     * Exposes the Android context held by the resources wrapper.
     */
    public final android.content.Context getContext() {
        return this.resources.context;
    }

    // The custom API URL the tenant configures; none is, so the SDK goes back to its template URL
    public final String customApiUrl() {
        return null;
    }

    public final TenantSettings getSettings() {
        return getCurrentSettings();
    }

    public final MerchantInfo getMerchantInfo() {
        return getTenantType();
    }

    /**
     * Shares isProductionPayments' overrides and provider dispatch, including its exception for an
     * unhandled provider ordinal.
     */
    public final boolean isProduction() {
        return isProductionPayments();
    }

    public final boolean isOrderToTableEnabled() {
        return isOttEnabled();
    }

    // Table service is pay at table
    public final boolean isTableService() {
        return isPatEnabled();
    }

    // What the payment-method providers are registered under: Torbetix has its own, every other
    // payments provider uses the UNDEFINED one
    public final TenantComponent getPaymentMethodType() {
        // Compares the resource-configured payments provider, not tenant settings, so the result
        // is fixed per build.
        return getPaymentsProvider() == ProviderFactory.TORBETIX ? LoadStatus.TORBETIX : LoadStatus.UNDEFINED;
    }

    // Loyalty keyed by the user's phone number is the Square loyalty
    public final boolean isPhoneLoyaltyEnabled() {
        return isSquareLoyalty();
    }

    // The text that starts a shared location ("<message> <name>. <address>")
    public final String getShareMessage() {
        return this.resources.getString(R.string.share_location_message);
    }

    // The tenant's explanation of the marketing terms, shown in the GDPR consent text
    public final String marketingTermsExplain() {
        return this.resources.getString(R.string.marketing_terms_explain);
    }

    // A location is needed to check in when check-ins are limited to the venue's range
    public final boolean isLocationRequired() {
        TenantSettings current = getCurrentSettings();
        CheckInSettings checkInSettings = current != null ? current.getCheckInSettings() : null;
        Boolean limited = checkInSettings != null ? checkInSettings.getLimitLocationRange() : null;
        // Same result as isCheckInEnabled: true when the flag is missing or null, otherwise the
        // flag's own value.
        return limited == null || limited;
    }

    public final String displayName() {
        return getAppDisplayName();
    }

    public final TenantSettings settings() {
        return getCurrentSettings();
    }

    // The ISO 4217 code of the tenant's currency
    public final String currencyCode() {
        return getRegionCode();
    }

    // Favourite locations are on when the tenant allows at least one
    public final boolean favouritesEnabled() {
        // With the defaulting in getMaxFavouritesCount, this is true unless the count is negative
        // or overridden to zero or below.
        return getMaxFavouritesCount() > 0;
    }

    // The points a successful referral earns
    public final int getLoyaltyCount() {
        return getReferralBonus();
    }

    public final boolean isOfflineEnabled() {
        return isOfflineCheckinEnabled();
    }

    // Tab check-ins keep to the venue's range (the nearby search keeps locations within 80 m), as
    // check-ins do when the range is limited
    public final boolean isTabEnabled() {
        return isCheckInEnabled();
    }

    // The date of birth at sign-up, from the tenant's build settings: asked for, required, optional
    public final boolean isDobEnabled() {
        return this.resources.getBoolean(R.bool.dob_enabled);
    }

    public final boolean isDobRequired() {
        // A required date of birth needs both resource switches on; dob_required alone has no
        // effect while dob_enabled is off.
        return isDobEnabled() && this.resources.getBoolean(R.bool.dob_required);
    }

    public final boolean isDobOptional() {
        // True also when the date of birth is not asked for at all. Example: dob_enabled off gives
        // isDobRequired false, so this returns true.
        return !isDobRequired();
    }

    // The amount an immediate top-up adds: the tenant's default top-up amount
    public final int topUpAmount() {
        // Returns 0 when no payment settings are loaded.
        return getPaymentsLimit();
    }

    // The top-up amount offered for the gift card balance: the tenant's default top-up amount
    public final int getTopupAmountGiftCard() {
        return getPaymentsLimit();
    }

    // Whether the app checks, after sign-in, that the user's profile is complete (from the tenant's
    // build settings)
    public final boolean isProfileCheckEnabled() {
        return this.resources.getBoolean(R.bool.profile_check_enabled);
    }

    // A complete profile (the date of birth) is required when the tenant asks its users for their age
    public final boolean isProfileRequired() {
        return isTenantAppEnabled();
    }

    // Whether the loyalty card needs a member id before it is shown (from the tenant's build settings)
    public final boolean isMemberIdRequired() {
        return this.resources.getBoolean(R.bool.member_id_required);
    }
}
