/*
 * Answers checkout questions about tips from the tenant's tipping settings and the user's saved
 * default tip. The current paymentMethod picks pre-order, order-to-table, pay-at-table, tab or
 * general tipping settings, and a lookup falls back to the general settings when the per-mode
 * field is null. switchPaymentMethod changes that option. Amounts are fixed values or whole
 * percentages depending on the scheme, and formatAmount renders them with the tenant's currency or
 * a lazily made formatter. The final methods only forward under the names other screens use.
 */
package app.checkin2;

import app.about.ActionAdapter;
import app.checkout.flow.LazyProvider;
import delivery.DeliveryOption;
import app.ext.Extensions;
import types.PriceUnit;
import app.checkout.handlers.SessionStore;
import app.tenant.TenantConfig;
import app.tenant.TenantConfigCases;
import app.rx2.CurrencyFormatter;

import com.dorvono.peppersdk.model.settings.TenantSettings;
import com.dorvono.peppersdk.model.settings.TippingSettings;
import com.dorvono.peppersdk.model.users.Tip;
import com.dorvono.peppersdk.model.users.User;

import io.reactivex.Completable;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.List;

public final class TipManager extends RequestTracker {
    /**
     * Null means no option chosen: the mapped option becomes -1, so the general settings and
     * isTippingEnabled(null) apply.
     */
    public DeliveryOption paymentMethod;
    public final SessionStore storageHelper;
    public final TenantConfig configDataManager;
    /**
     * Built on first use from LazyProvider.PROVIDER_12 and cast to NumberFormat in formatAmount.
     */
    public final kotlin.Lazy percentFormatter;

    public TipManager(SessionStore storageHelper, TenantConfig configDataManager) {
        this.storageHelper = storageHelper;
        this.configDataManager = configDataManager;
        this.percentFormatter = tl.z_2.B(LazyProvider.PROVIDER_12);
    }

    public final Completable switchPaymentMethod(DeliveryOption deliveryOption) {
        io.reactivex.a_2 completable = io.reactivex.internal.operators.completable.j_2.a;
        // Reference comparison on the enum: choosing the same option again returns the base
        // completable without any update steps.
        if (this.paymentMethod != deliveryOption) {
            io.reactivex.a_2 updated = completable
                    .e(new androidx.fragment.app.f_2(this, 18, deliveryOption))
                    .c(io.reactivex.internal.operators.completable.n_2.a);
            completable = new io.reactivex.internal.operators.completable.c_2(updated, 1, new ActionAdapter(24, this));
        }
        return completable;
    }

    /**
     * Format tip string.
     *
     * @param tip the tip
     * @return the string
     */
    public final String formatTip(Tip tip) {
        // A null tip gives an empty string rather than a formatted zero.
        return tip != null ? formatAmount(tip.getScheme(), tip.getAmount()) : "";
    }

    public final String formatAmount(PriceUnit scheme, double amount) {
        // Schemes are mapped through TipManagerCases: index 1 renders money and 2 a percentage,
        // while a null scheme or any other index gives an empty string.
        int index = scheme == null ? -1 : TipManagerCases.tipSchemeCases[scheme.ordinal()];
        if (index == 1) {
            // Currency.getInstance throws IllegalArgumentException when the configured code is not
            // a supported currency code.
            Currency currency = Currency.getInstance(this.configDataManager.getRegionCode());
            // The shared CurrencyFormatter instance is reconfigured on each call, so its currency
            // and fixed two decimals stay set for later users; 2.5 formats with the digits 2.50.
            NumberFormat format = CurrencyFormatter.currencyFormat;
            format.setCurrency(currency);
            format.setMinimumFractionDigits(2);
            format.setMaximumFractionDigits(2);
            return format.format(amount);
        }
        if (index == 2) {
            // The stored amount is a whole percentage: 15 becomes 0.15 before formatting.
            return ((NumberFormat) this.percentFormatter.getValue()).format(amount / 100);
        }
        return "";
    }

    /**
     * Gets tip amount.
     *
     * @return the tip amount
     */
    public final double getTipAmount() {
        double amount = 0.0;
        if (this.isTippingEnabled()) {
            Tip tip = this.getUserTip();
            // The saved tip wins only if its scheme equals the current one and its amount is one
            // of the presets; otherwise the preset at the default index is used. For example,
            // presets 10, 12.5 and 15 with default index 1 and a saved tip of 20 give 12.5. An
            // empty preset list or an index past its end makes get throw
            // IndexOutOfBoundsException.
            amount = tip != null && tip.getScheme() == this.getTipScheme() && this.getTipOptions().contains(Double.valueOf(tip.getAmount())) ? tip.getAmount() : ((Number) this.getTipOptions().get(this.getDefaultTipIndex())).doubleValue();
        }

        return amount;
    }

    /**
     * Gets default tip index.
     *
     * @return the default tip index
     */
    public final int getDefaultTipIndex() {
        DeliveryOption paymentMethod = this.paymentMethod;
        // Ordinals are mapped through TenantConfigCases; values 1 to 4 select a per-mode setting,
        // while -1 and any other value take the general tipping.
        int option = paymentMethod == null ? -1 : TenantConfigCases.deliveryOptionCases[paymentMethod.ordinal()];
        TenantSettings settings = this.configDataManager.getTenantSettings();
        TippingSettings tipping = null;
        if (settings != null) {
            switch (option) {
                case 1:
                    tipping = settings.getPreOrderTipping();
                    break;
                case 2:
                    tipping = settings.getOrderToTableTipping();
                    break;
                case 3:
                    tipping = settings.getPayAtTableTipping();
                    break;
                case 4:
                    tipping = settings.getTabTipping();
                    break;
                default:
                    tipping = settings.getTipping();
                    break;
            }
        }
        Integer index = tipping != null ? tipping.getDefaultIndex() : null;
        // Only a null index falls back, so a per-mode index of 0 is returned as is; with no
        // general index either, the result is 0.
        if (index != null) {
            return index;
        }

        // Fall back to the general tipping settings
        TenantSettings defaultSettings = this.configDataManager.getTenantSettings();
        TippingSettings defaultTipping = defaultSettings != null ? defaultSettings.getTipping() : null;
        Integer defaultIndex = defaultTipping != null ? defaultTipping.getDefaultIndex() : null;
        return defaultIndex != null ? defaultIndex : 0;
    }

    /**
     * Gets tip options.
     *
     * @return the tip options
     */
    public final List getTipOptions() {
        DeliveryOption paymentMethod = this.paymentMethod;
        int option = paymentMethod == null ? -1 : TenantConfigCases.deliveryOptionCases[paymentMethod.ordinal()];
        TenantSettings settings = this.configDataManager.getTenantSettings();
        TippingSettings tipping = null;
        if (settings != null) {
            switch (option) {
                case 1:
                    tipping = settings.getPreOrderTipping();
                    break;
                case 2:
                    tipping = settings.getOrderToTableTipping();
                    break;
                case 3:
                    tipping = settings.getPayAtTableTipping();
                    break;
                case 4:
                    tipping = settings.getTabTipping();
                    break;
                default:
                    tipping = settings.getTipping();
                    break;
            }
        }
        List presets = tipping != null ? tipping.getPresets() : null;
        if (presets == null) {
            // Fall back to the general tipping settings
            TenantSettings defaultSettings = this.configDataManager.getTenantSettings();
            TippingSettings defaultTipping = defaultSettings != null ? defaultSettings.getTipping() : null;
            List defaultPresets = defaultTipping != null ? defaultTipping.getPresets() : null;
            // With no presets anywhere the result is Kotlin's shared empty list rather than null.
            presets = defaultPresets != null ? defaultPresets : kotlin.collections.EmptyList.INSTANCE;
        }

        return presets;
    }

    /**
     * Calculate tip amount double.
     *
     * @param tipValue    the tip value, an amount or a percentage depending on the scheme
     * @param orderAmount the order amount
     * @param tipScheme   the tip scheme
     * @return the double
     */
    public final double calculateTipAmount(double tipValue, double orderAmount, PriceUnit tipScheme) {
        if (this.isTippingEnabled()) {
            int ordinal = tipScheme.ordinal();
            // Ordinal 0 is a fixed amount and is returned unchanged. Ordinal 1 is a percentage of
            // orderAmount rounded by Extensions.roundAmount: 12.5 on 40.0 gives 0.4 * 12.5 = 5.0.
            // Other schemes and disabled tipping give 0.0, and tipScheme must be non-null when
            // tipping is enabled.
            if (ordinal == 0) {
                return tipValue;
            }
            if (ordinal == 1) {
                return Extensions.roundAmount(orderAmount / 100 * tipValue);
            }
        }

        return 0.0;
    }

    /**
     * Get tip scheme price unit.
     *
     * @return the price unit
     */
    public final PriceUnit getTipScheme() {
        DeliveryOption paymentMethod = this.paymentMethod;
        int option = paymentMethod == null ? -1 : TenantConfigCases.deliveryOptionCases[paymentMethod.ordinal()];
        TenantSettings settings = this.configDataManager.getTenantSettings();
        TippingSettings tipping = null;
        if (settings != null) {
            switch (option) {
                case 1:
                    tipping = settings.getPreOrderTipping();
                    break;
                case 2:
                    tipping = settings.getOrderToTableTipping();
                    break;
                case 3:
                    tipping = settings.getPayAtTableTipping();
                    break;
                case 4:
                    tipping = settings.getTabTipping();
                    break;
                default:
                    tipping = settings.getTipping();
                    break;
            }
        }
        String scheme = tipping != null ? tipping.getScheme() : null;
        if (scheme == null) {
            // Fall back to the general tipping settings
            TenantSettings defaultSettings = this.configDataManager.getTenantSettings();
            TippingSettings defaultTipping = defaultSettings != null ? defaultSettings.getTipping() : null;
            scheme = defaultTipping != null ? defaultTipping.getScheme() : null;
        }

        if (scheme != null) {
            for (PriceUnit unit : PriceUnit.values()) {
                // The first PriceUnit whose value matches the setting case-insensitively wins; a
                // null or unmatched setting gives PriceUnit.UNKNOWN.
                if (unit.value.equalsIgnoreCase(scheme)) {
                    return unit;
                }
            }
        }

        return PriceUnit.UNKNOWN;
    }

    /**
     * Gets user tip.
     *
     * @return the user tip
     */
    public final Tip getUserTip() {
        Tip tip = null;
        if (this.isTippingEnabled()) {
            User user = this.storageHelper.getUser();
            // hasDefaultTip is checked before reading; a missing user, no saved tip or disabled
            // tipping all give null.
            if (user != null && user.hasDefaultTip()) {
                tip = user.getDefaultTip();
            }
        }

        return tip;
    }

    /**
     * Is tip preset boolean.
     *
     * @return the boolean
     */
    public final boolean isTipPreset() {
        // Unlike getUserTip, this does not check whether tipping is enabled and reads
        // getDefaultTip without hasDefaultTip; the amount must equal a preset exactly as a boxed
        // Double.
        User user = this.storageHelper.getUser();
        if (user != null) {
            Tip tip = user.getDefaultTip();
            if (tip != null && tip.getScheme() == this.getTipScheme() && this.getTipOptions().contains(tip.getAmount())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Is custom tip boolean.
     *
     * @param tipScheme the tip scheme
     * @param tipAmount the tip amount
     * @return the boolean
     */
    public final boolean isCustomTip(PriceUnit tipScheme, double tipAmount) {
        // A tip counts as custom when its scheme differs from the current one or its amount is not
        // a preset, for example 20 against presets 10, 12.5 and 15.
        return tipScheme != this.getTipScheme() || !this.getTipOptions().contains(tipAmount);
    }

    /**
     * Is tipping enabled boolean.
     *
     * @return the boolean
     */
    public final boolean isTippingEnabled() {
        // The answer depends on the current option, so it can change after switchPaymentMethod.
        return this.configDataManager.isTippingEnabled(this.paymentMethod);
    }

    // The names the checkout screens use for the members above
    public final boolean isTipEnabled() {
        return isTippingEnabled();
    }

    public final Tip getSavedTip() {
        return getUserTip();
    }

    public final String format(Tip tip) {
        return formatTip(tip);
    }

    // The tip offered when the user has none saved: the current scheme and the preset at the
    // default index
    public final PriceUnit getDefaultTipType() {
        return getTipScheme();
    }

    public final double getDefaultTipValue() {
        // Uses the same preset lookup as the fallback in getTipAmount but without the enabled
        // check; the default index must lie inside the preset list.
        return ((Number) getTipOptions().get(getDefaultTipIndex())).doubleValue();
    }

    // Re-reads the tipping settings for the given option (the name the bill screen uses)
    public final Completable refreshTips(DeliveryOption deliveryOption) {
        return switchPaymentMethod(deliveryOption);
    }
}
