/*
 * Holds the tenant-wide feature switches and per-feature configuration blocks that Gson reads from
 * a settings JSON document, binding each JSON key to a final field through @SerializedName.
 * Nothing changes after construction: callers read flags through is… methods and nested blocks
 * through get… methods. Most switches are primitive booleans. orderingEnabled,
 * asapOrderingEnabled, timeSlotsEnabled and the four per-channel tipping switches are Boolean, so
 * a missing key stays null, and three of the is… methods turn that null into a fixed default. The
 * alias getters at the end return the same fields under the names other code uses.
 */
package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.SerializedName;

/**
 * No field is validated, so a nested block missing from the JSON, such as stripe or torbetix,
 * stays null. Callers of the matching get… method must check for null themselves.
 */
public class TenantSettings {
    @SerializedName("billSplittingByItemEnabled") private final boolean billSplittingByItemEnabled;
    @SerializedName("billSplittingByPercentageEnabled") private final boolean billSplittingByPercentageEnabled;
    /**
     * The JSON key orderingVersionOneEnabled is stored under a different field name and read back
     * through isOrderingVersionOneEnabled, so a search for the key name will not find the getter.
     */
    @SerializedName("orderingVersionOneEnabled") private final boolean shouldUseOC1;
    @SerializedName("offlineCheckinEnabled") private final boolean offlineCheckinEnabled;
    @SerializedName("secondaryCredentialsEnabled") private final boolean secondaryCredentialsEnabled;
    @SerializedName("physicalStampsEnabled") private final boolean physicalStampsEnabled;
    @SerializedName("paymentProvider") private final String paymentProvider;
    /**
     * The payments block and the judopay, stripe and braintree provider blocks are independent
     * keys, and any of them may be null.
     */
    @SerializedName("payments") private final PaymentsSettings paymentsSettings;
    @SerializedName("judopay") private final JudoSettings judoSettings;
    @SerializedName("stripe") private final StripeSettings stripeSettings;
    @SerializedName("braintree") private final BraintreeSettings braintreeSettings;
    @SerializedName("copy") private final CopySettings copySettings;
    /**
     * The orderToTableEnabled key becomes ottEnabled and is read through isOrderToTableEnabled.
     * The same OTT abbreviation is used by the tippingOrderToTable fields further down.
     */
    @SerializedName("orderToTableEnabled") private final boolean ottEnabled;
    @SerializedName("preOrderEnabled") private final boolean preOrderEnabled;
    @SerializedName("preOrder") private final PreOrderSettings preOrderSettings;
    @SerializedName("multipleLocationsEnabled") private final boolean multipleLocationsEnabled;
    /**
     * The JSON keys phoneAuthEnabled and emailAuthEnabled gain an identity prefix in the field
     * names and getters.
     */
    @SerializedName("phoneAuthEnabled") private final boolean identityPhoneAuthEnabled;
    @SerializedName("emailAuthEnabled") private final boolean identityEmailAuthEnabled;
    @SerializedName("uniqueDeviceVerificationEnabled") private final boolean uniqueDeviceVerificationEnabled;
    @SerializedName("tippingEnabled") private final boolean tippingEnabled;
    @SerializedName("googlePayEnabled") private final boolean googlePayEnabled;
    @SerializedName("orderToTable") private final OrderToTableSettings orderToTableSettings;
    /**
     * The payAtTableEnabled key is stored as patEnabled and read through isPayAtTableEnabled. PAT
     * is also the abbreviation used by the tippingPayAtTable fields.
     */
    @SerializedName("payAtTableEnabled") private final boolean patEnabled;
    @SerializedName("payAtTable") private final PayAtTableSettings payAtTableSettings;
    @SerializedName("payAtPosEnabled") private final boolean payAtPosEnabled;
    @SerializedName("referralEnabled") private final boolean referralEnabled;
    @SerializedName("referral") private final ReferralSettings referralSettings;
    @SerializedName("loyaltyProvider") private final String loyaltyProvider;
    @SerializedName("loyaltyEnabled") private final boolean loyaltyEnabled;
    /**
     * This is the general tipping block. The pre-order, order-to-table, pay-at-table and tab
     * blocks are separate fields below, each paired with its own nullable Boolean switch.
     */
    @SerializedName("tipping") private final TippingSettings tippingSettings;
    @SerializedName("actionNotifications") private final ActionNotificationsSettings actionNotificationsSettings;
    @SerializedName("app") private final TenantAppSettings appSettings;
    @SerializedName("capturePhoneNumberOnOrder") private final CapturePhoneNumberOnOrderSettings capturePhoneNumberOnOrderSettings;
    /**
     * Boxed so that an absent orderingEnabled key can be told apart from an explicit false.
     * isOrderingAvailable maps null to true.
     */
    @SerializedName("orderingEnabled") private final Boolean orderingAvailable;
    /**
     * Boxed like orderingAvailable, and isAsapOrderingAvailable also maps null to true.
     */
    @SerializedName("asapOrderingEnabled") private final Boolean asapOrderingAvailable;
    /**
     * Boxed, but isTimeSlotsEnabled maps null to false, the opposite default to the two ordering
     * switches above.
     */
    @SerializedName("timeSlotsEnabled") private final Boolean timeSlotsEnabled;
    @SerializedName("square") private final SquareSettings squareSettings;
    @SerializedName("inAppReviewPromptsEnabled") private final boolean inAppReviewPromptsEnabled;
    @SerializedName("torbetix") private final TorbetixSettings torbetixSettings;
    /**
     * Read from the iam key and exposed unchanged by getIamSettings. It is null when the key is
     * absent.
     */
    @SerializedName("iam") private final IAMSettings iamSettings;
    @SerializedName("giftCardPaymentEnabled") private final boolean giftCardPaymentEnabled;
    @SerializedName("giftCardPaymentProvider") private final String giftCardPaymentProvider;
    /**
     * The JSON key spells Preorder with a lower-case o, while the field and getters use PreOrder.
     * Gson matches the annotated name exactly, so a key written as tippingPreOrderEnabled would
     * not bind.
     */
    @SerializedName("tippingPreorderEnabled") private final Boolean tippingPreOrderEnabled;
    @SerializedName("tippingPreorder") private final TippingSettings tippingPreOrderSettings;
    /**
     * Like the other per-channel tipping switches, this Boolean is handed out unconverted by its
     * getter and is null when the key is absent.
     */
    @SerializedName("tippingOrderToTableEnabled") private final Boolean tippingOTTEnabled;
    @SerializedName("tippingOrderToTable") private final TippingSettings tippingOTTSettings;
    @SerializedName("tippingPayAtTableEnabled") private final Boolean tippingPATEnabled;
    @SerializedName("tippingPayAtTable") private final TippingSettings tippingPATSettings;
    @SerializedName("tippingTabEnabled") private final Boolean tippingTabEnabled;
    @SerializedName("tippingTab") private final TippingSettings tippingTabSettings;
    @SerializedName("smartlookEnabled") private final boolean smartlookEnabled;
    @SerializedName("menu") private final MenuSettings menuSettings;
    /**
     * The googleSSO block and the googleSSOEnabled flag are separate keys. The block can be null
     * while the flag is true, and the block can be present while the flag is false.
     */
    @SerializedName("googleSSO") private final GoogleSignInSettings googleSSO;
    @SerializedName("googleSSOEnabled") private final boolean googleSSOEnabled;
    /**
     * Bound from the JSON key checkins, all lower case, not checkIns.
     */
    @SerializedName("checkins") private final CheckInSettings checkInSettings;
    @SerializedName("userDeletion") private final UserDeletionSettings userDeletionSettings;
    /**
     * The giftCardPayments key fills this block. It is separate from the giftCardPaymentEnabled
     * flag and the giftCardPaymentProvider string above.
     */
    @SerializedName("giftCardPayments") private final GiftCardSettings giftCardSettings;
    @SerializedName("region") private final RegionSettings regionSettings;
    @SerializedName("googleWalletEnabled") private final boolean googleWalletEnabled;

    /**
     * Takes one argument per field, in field order, and stores each one as given, with no null
     * checks or defaults. Many neighbouring parameters are booleans, so swapping two of them still
     * compiles. Gson binds fields by their annotated names, not by this parameter order.
     */
    public TenantSettings(boolean billSplittingByItemEnabled, boolean billSplittingByPercentageEnabled,
                          boolean shouldUseOC1, boolean offlineCheckinEnabled, boolean secondaryCredentialsEnabled, boolean physicalStampsEnabled,
                          String paymentProvider, PaymentsSettings paymentsSettings, JudoSettings judoSettings,
                          StripeSettings stripeSettings, BraintreeSettings braintreeSettings, CopySettings copySettings, boolean ottEnabled,
                          boolean preOrderEnabled, PreOrderSettings preOrderSettings, boolean multipleLocationsEnabled,
                          boolean identityPhoneAuthEnabled, boolean identityEmailAuthEnabled, boolean uniqueDeviceVerificationEnabled,
                          boolean tippingEnabled, boolean googlePayEnabled, OrderToTableSettings orderToTableSettings, boolean patEnabled,
                          PayAtTableSettings payAtTableSettings, boolean payAtPosEnabled, boolean referralEnabled,
                          ReferralSettings referralSettings, String loyaltyProvider, boolean loyaltyEnabled, TippingSettings tippingSettings,
                          ActionNotificationsSettings actionNotificationsSettings, TenantAppSettings appSettings,
                          CapturePhoneNumberOnOrderSettings capturePhoneNumberOnOrderSettings, Boolean orderingAvailable, Boolean asapOrderingAvailable,
                          Boolean timeSlotsEnabled, SquareSettings squareSettings, boolean inAppReviewPromptsEnabled, TorbetixSettings torbetixSettings,
                          IAMSettings iamSettings, boolean giftCardPaymentEnabled, String giftCardPaymentProvider, Boolean tippingPreOrderEnabled,
                          TippingSettings tippingPreOrderSettings, Boolean tippingOTTEnabled, TippingSettings tippingOTTSettings,
                          Boolean tippingPATEnabled, TippingSettings tippingPATSettings, Boolean tippingTabEnabled, TippingSettings tippingTabSettings,
                          boolean smartlookEnabled, MenuSettings menuSettings, GoogleSignInSettings googleSSO, boolean googleSSOEnabled,
                          CheckInSettings checkInSettings, UserDeletionSettings userDeletionSettings, GiftCardSettings giftCardSettings,
                          RegionSettings regionSettings, boolean googleWalletEnabled) {
        this.billSplittingByItemEnabled = billSplittingByItemEnabled;
        this.billSplittingByPercentageEnabled = billSplittingByPercentageEnabled;
        this.shouldUseOC1 = shouldUseOC1;
        this.offlineCheckinEnabled = offlineCheckinEnabled;
        this.secondaryCredentialsEnabled = secondaryCredentialsEnabled;
        this.physicalStampsEnabled = physicalStampsEnabled;
        this.paymentProvider = paymentProvider;
        this.paymentsSettings = paymentsSettings;
        this.judoSettings = judoSettings;
        this.stripeSettings = stripeSettings;
        this.braintreeSettings = braintreeSettings;
        this.copySettings = copySettings;
        this.ottEnabled = ottEnabled;
        this.preOrderEnabled = preOrderEnabled;
        this.preOrderSettings = preOrderSettings;
        this.multipleLocationsEnabled = multipleLocationsEnabled;
        this.identityPhoneAuthEnabled = identityPhoneAuthEnabled;
        this.identityEmailAuthEnabled = identityEmailAuthEnabled;
        this.uniqueDeviceVerificationEnabled = uniqueDeviceVerificationEnabled;
        this.tippingEnabled = tippingEnabled;
        this.googlePayEnabled = googlePayEnabled;
        this.orderToTableSettings = orderToTableSettings;
        this.patEnabled = patEnabled;
        this.payAtTableSettings = payAtTableSettings;
        this.payAtPosEnabled = payAtPosEnabled;
        this.referralEnabled = referralEnabled;
        this.referralSettings = referralSettings;
        this.loyaltyProvider = loyaltyProvider;
        this.loyaltyEnabled = loyaltyEnabled;
        this.tippingSettings = tippingSettings;
        this.actionNotificationsSettings = actionNotificationsSettings;
        this.appSettings = appSettings;
        this.capturePhoneNumberOnOrderSettings = capturePhoneNumberOnOrderSettings;
        // The three boxed switches are stored as they arrive, including null. Defaults are applied
        // only inside their is… methods.
        this.orderingAvailable = orderingAvailable;
        this.asapOrderingAvailable = asapOrderingAvailable;
        this.timeSlotsEnabled = timeSlotsEnabled;
        this.squareSettings = squareSettings;
        this.inAppReviewPromptsEnabled = inAppReviewPromptsEnabled;
        this.torbetixSettings = torbetixSettings;
        this.iamSettings = iamSettings;
        this.giftCardPaymentEnabled = giftCardPaymentEnabled;
        this.giftCardPaymentProvider = giftCardPaymentProvider;
        this.tippingPreOrderEnabled = tippingPreOrderEnabled;
        this.tippingPreOrderSettings = tippingPreOrderSettings;
        this.tippingOTTEnabled = tippingOTTEnabled;
        this.tippingOTTSettings = tippingOTTSettings;
        this.tippingPATEnabled = tippingPATEnabled;
        this.tippingPATSettings = tippingPATSettings;
        this.tippingTabEnabled = tippingTabEnabled;
        this.tippingTabSettings = tippingTabSettings;
        this.smartlookEnabled = smartlookEnabled;
        this.menuSettings = menuSettings;
        this.googleSSO = googleSSO;
        this.googleSSOEnabled = googleSSOEnabled;
        this.checkInSettings = checkInSettings;
        this.userDeletionSettings = userDeletionSettings;
        this.giftCardSettings = giftCardSettings;
        this.regionSettings = regionSettings;
        this.googleWalletEnabled = googleWalletEnabled;
    }

    public final boolean isOrderingAvailable() {
        // Example: JSON without orderingEnabled leaves null, so the method returns true.
        // orderingEnabled set to false returns false. The non-null Boolean is unboxed inside the
        // conditional.
        return orderingAvailable != null ? orderingAvailable : true;
    }

    public final boolean isSecondaryCredentialsEnabled() { return secondaryCredentialsEnabled; }

    public final boolean isUniqueDeviceVerificationEnabled() { return uniqueDeviceVerificationEnabled; }

    public final boolean isGooglePayEnabled() {
        return googlePayEnabled;
    }

    /**
     * Exposes the value of the orderingVersionOneEnabled key.
     */
    public final boolean isOrderingVersionOneEnabled() { return shouldUseOC1; }

    public final boolean isIdentityPhoneAuthEnabled() {
        return identityPhoneAuthEnabled;
    }

    public final boolean isIdentityEmailAuthEnabled() {
        return identityEmailAuthEnabled;
    }

    public final boolean isTimeSlotsEnabled() {
        // Unlike the two ordering getters, a missing timeSlotsEnabled gives false, so time slots
        // stay off unless the JSON turns them on.
        return timeSlotsEnabled != null ? timeSlotsEnabled : false;
    }

    public final boolean isPreOrderEnabled() {
        return preOrderEnabled;
    }

    public final boolean isLoyaltyEnabled() {
        return loyaltyEnabled;
    }

    public final boolean isReferralEnabled() {
        return referralEnabled;
    }

    public final boolean isAsapOrderingAvailable() {
        // A missing asapOrderingEnabled counts as available, matching isOrderingAvailable.
        // isOrderNowEnabled below delegates here.
        return asapOrderingAvailable != null ? asapOrderingAvailable : true;
    }

    public final boolean isTippingEnabled() {
        return tippingEnabled;
    }

    public final boolean isPhysicalStampsEnabled() {
        return physicalStampsEnabled;
    }

    public final boolean isPayAtTableEnabled() {
        // Reads patEnabled, which is filled from payAtTableEnabled.
        return patEnabled;
    }

    public final boolean isPayAtPosEnabled() {
        return payAtPosEnabled;
    }

    public final boolean isOrderToTableEnabled() {
        // Reads ottEnabled, which is filled from orderToTableEnabled.
        return ottEnabled;
    }

    public final boolean isCapturePhoneNumberOnOrderEnabled() {
        // The short-circuit && stops the call into a null block when the capturePhoneNumberOnOrder
        // key is absent, and the result is then false. Otherwise only the block's pre-order flag
        // is consulted. isGiftCardSuggestionsEnabled below returns this same value.
        return capturePhoneNumberOnOrderSettings != null && capturePhoneNumberOnOrderSettings.getEnabledForPreOrder();
    }

    public final boolean isInAppReviewPromptsEnabled() {
        return inAppReviewPromptsEnabled;
    }

    public final boolean isGiftCardPaymentEnabled() {
        return giftCardPaymentEnabled;
    }

    public final TorbetixSettings getTorbetixSettings() {
        return torbetixSettings;
    }

    public final IAMSettings getIamSettings() {
        return iamSettings;
    }

    /**
     * Returns the raw Boolean, which is null when tippingPreorderEnabled is absent. Callers must
     * handle three states, because assigning the result straight to a boolean throws
     * NullPointerException.
     */
    public final Boolean getTippingPreOrderEnabled() {
        return tippingPreOrderEnabled;
    }

    /**
     * Null when the tippingPreorder key is absent. getPreOrderTipping returns this same reference.
     */
    public final TippingSettings getTippingPreOrderSettings() {
        return tippingPreOrderSettings;
    }

    /**
     * Raw Boolean, null when tippingOrderToTableEnabled is absent, with the same unboxing risk as
     * getTippingPreOrderEnabled.
     */
    public final Boolean getTippingOTTEnabled() {
        return tippingOTTEnabled;
    }

    public final TippingSettings getTippingOTTSettings() {
        return tippingOTTSettings;
    }

    /**
     * Raw Boolean, null when tippingPayAtTableEnabled is absent.
     */
    public final Boolean getTippingPATEnabled() {
        return tippingPATEnabled;
    }

    public final TippingSettings getTippingPATSettings() {
        return tippingPATSettings;
    }

    public final SquareSettings getSquareSettings() {
        return squareSettings;
    }

    /**
     * Raw Boolean, null when tippingTabEnabled is absent.
     */
    public final Boolean getTippingTabEnabled() {
        return tippingTabEnabled;
    }

    public final TippingSettings getTippingTabSettings() {
        return tippingTabSettings;
    }

    /**
     * The provider blocks returned here and by the next three getters are null whenever their key
     * is absent from the JSON.
     */
    public final JudoSettings getJudoSettings() {
        return judoSettings;
    }

    public final StripeSettings getStripeSettings() {
        return stripeSettings;
    }

    public final PaymentsSettings getPaymentsSettings() {
        return paymentsSettings;
    }

    public final BraintreeSettings getBraintreeSettings() {
        return braintreeSettings;
    }

    public final boolean isMultipleLocationsEnabled() {
        return multipleLocationsEnabled;
    }

    /**
     * Returns the same reference as getTipping below.
     */
    public final TippingSettings getTippingSettings() {
        return tippingSettings;
    }

    public final boolean isOfflineCheckinEnabled() {
        return offlineCheckinEnabled;
    }

    public final OrderToTableSettings getOrderToTableSettings() {
        return orderToTableSettings;
    }

    public final PayAtTableSettings getPayAtTableSettings() {
        return payAtTableSettings;
    }

    public final PreOrderSettings getPreOrderSettings() {
        return preOrderSettings;
    }

    public final ReferralSettings getReferralSettings() {
        return referralSettings;
    }

    public final String getLoyaltyProvider() {
        return loyaltyProvider;
    }

    public final ActionNotificationsSettings getActionNotificationsSettings() {
        return actionNotificationsSettings;
    }

    public final String getGiftCardPaymentProvider() {
        return giftCardPaymentProvider;
    }

    /**
     * Filled from the giftCardPayments key, not from a key named giftCardSettings.
     */
    public final GiftCardSettings getGiftCardSettings() {
        return giftCardSettings;
    }

    public final TenantAppSettings getAppSettings() {
        return appSettings;
    }

    public final MenuSettings getMenuSettings() {
        return menuSettings;
    }

    /**
     * Can be null even when isGoogleSSOEnabled returns true, because the block and the flag are
     * read from separate keys.
     */
    public final GoogleSignInSettings getGoogleSSO() { return googleSSO; }

    public final boolean isGoogleSSOEnabled() { return googleSSOEnabled; }

    public final RegionSettings getRegionSettings() { return regionSettings; }

    public final boolean isGoogleWalletEnabled() { return googleWalletEnabled; }

    public final boolean isSmartlookEnabled() { return smartlookEnabled; }

    public final CheckInSettings getCheckInSettings() { return checkInSettings; }

    public final UserDeletionSettings getUserDeletionSettings() { return userDeletionSettings; }

    // The names the tip and config code use for the settings above
    public final boolean isPreorderEnabled() { return preOrderEnabled; }

    /**
     * Alias of getTippingSettings. Both read one field, so remapping that field changes both
     * names.
     */
    public final TippingSettings getTipping() { return tippingSettings; }

    /**
     * Alias of getTippingPreOrderSettings.
     */
    public final TippingSettings getPreOrderTipping() { return tippingPreOrderSettings; }

    /**
     * Alias of getTippingOTTSettings.
     */
    public final TippingSettings getOrderToTableTipping() { return tippingOTTSettings; }

    /**
     * Alias of getTippingPATSettings.
     */
    public final TippingSettings getPayAtTableTipping() { return tippingPATSettings; }

    /**
     * Alias of getTippingTabSettings.
     */
    public final TippingSettings getTabTipping() { return tippingTabSettings; }

    /**
     * Alias of getGoogleSSO, returning the same possibly-null block.
     */
    public final GoogleSignInSettings getGoogleSignIn() { return googleSSO; }

    // "Order now" is ASAP ordering
    public final boolean isOrderNowEnabled() { return isAsapOrderingAvailable(); }

    // The pre-order checkout's name for it: the phone number is asked for on a pre-order (CheckoutCombiner kind 1)
    public final boolean isGiftCardSuggestionsEnabled() { return isCapturePhoneNumberOnOrderEnabled(); }
}
