package com.dorvono.peppersdk.model.settings;

import json.JsonKey;

public class TenantSettings {
    @JsonKey("billSplittingByItemEnabled") private final boolean billSplittingByItemEnabled;
    @JsonKey("billSplittingByPercentageEnabled") private final boolean billSplittingByPercentageEnabled;
    /**
     * The field name differs from its JSON key "orderingVersionOneEnabled". Keep the key as it is
     * when renaming the field, because the key is what the data is matched against.
     */
    @JsonKey("orderingVersionOneEnabled") private final boolean shouldUseOC1;
    @JsonKey("offlineCheckinEnabled") private final boolean offlineCheckinEnabled;
    @JsonKey("secondaryCredentialsEnabled") private final boolean secondaryCredentialsEnabled;
    @JsonKey("physicalStampsEnabled") private final boolean physicalStampsEnabled;
    @JsonKey("paymentProvider") private final String paymentProvider;
    @JsonKey("payments") private final PaymentsSettings paymentsSettings;
    @JsonKey("judopay") private final JudoSettings judoSettings;
    @JsonKey("stripe") private final StripeSettings stripeSettings;
    @JsonKey("braintree") private final BraintreeSettings braintreeSettings;
    @JsonKey("copy") private final CopySettings copySettings;
    /**
     * The JSON key is "orderToTableEnabled" and the getter is isOrderToTableEnabled(). Only the
     * field name is shortened.
     */
    @JsonKey("orderToTableEnabled") private final boolean ottEnabled;
    @JsonKey("preOrderEnabled") private final boolean preOrderEnabled;
    @JsonKey("preOrder") private final PreOrderSettings preOrderSettings;
    @JsonKey("multipleLocationsEnabled") private final boolean multipleLocationsEnabled;
    @JsonKey("phoneAuthEnabled") private final boolean identityPhoneAuthEnabled;
    @JsonKey("emailAuthEnabled") private final boolean identityEmailAuthEnabled;
    @JsonKey("uniqueDeviceVerificationEnabled") private final boolean uniqueDeviceVerificationEnabled;
    @JsonKey("tippingEnabled") private final boolean tippingEnabled;
    @JsonKey("googlePayEnabled") private final boolean googlePayEnabled;
    @JsonKey("orderToTable") private final OrderToTableSettings orderToTableSettings;
    /**
     * The JSON key is "payAtTableEnabled" and the getter is isPayAtTableEnabled(). Only the field
     * name is shortened.
     */
    @JsonKey("payAtTableEnabled") private final boolean patEnabled;
    @JsonKey("payAtTable") private final PayAtTableSettings payAtTableSettings;
    @JsonKey("payAtPosEnabled") private final boolean payAtPosEnabled;
    @JsonKey("referralEnabled") private final boolean referralEnabled;
    @JsonKey("referral") private final ReferralSettings referralSettings;
    @JsonKey("loyaltyProvider") private final String loyaltyProvider;
    @JsonKey("loyaltyEnabled") private final boolean loyaltyEnabled;
    @JsonKey("tipping") private final TippingSettings tippingSettings;
    @JsonKey("actionNotifications") private final ActionNotificationsSettings actionNotificationsSettings;
    @JsonKey("app") private final TenantAppSettings appSettings;
    @JsonKey("capturePhoneNumberOnOrder") private final CapturePhoneNumberOnOrderSettings capturePhoneNumberOnOrderSettings;
    /**
     * This is a boxed Boolean, so it can be null when the key is missing. The getter turns null
     * into true, so ordering counts as available unless it is set to false.
     */
    @JsonKey("orderingEnabled") private final Boolean orderingAvailable;
    /**
     * This is a boxed Boolean with the same null-means-true default as orderingAvailable in
     * isAsapOrderingAvailable().
     */
    @JsonKey("asapOrderingEnabled") private final Boolean asapOrderingAvailable;
    /**
     * This is a boxed Boolean, but here a null value is read as false by isTimeSlotsEnabled(). The
     * default is the opposite of the two ordering flags above.
     */
    @JsonKey("timeSlotsEnabled") private final Boolean timeSlotsEnabled;
    @JsonKey("square") private final SquareSettings squareSettings;
    @JsonKey("inAppReviewPromptsEnabled") private final boolean inAppReviewPromptsEnabled;
    @JsonKey("torbetix") private final TorbetixSettings torbetixSettings;
    @JsonKey("iam") private final IAMSettings iamSettings;
    @JsonKey("giftCardPaymentEnabled") private final boolean giftCardPaymentEnabled;
    @JsonKey("giftCardPaymentProvider") private final String giftCardPaymentProvider;
    /**
     * The per-channel tipping flags from here on are boxed Booleans. Their getters return them as
     * they are, so callers must handle null themselves.
     */
    @JsonKey("tippingPreorderEnabled") private final Boolean tippingPreOrderEnabled;
    @JsonKey("tippingPreorder") private final TippingSettings tippingPreOrderSettings;
    @JsonKey("tippingOrderToTableEnabled") private final Boolean tippingOTTEnabled;
    @JsonKey("tippingOrderToTable") private final TippingSettings tippingOTTSettings;
    @JsonKey("tippingPayAtTableEnabled") private final Boolean tippingPATEnabled;
    @JsonKey("tippingPayAtTable") private final TippingSettings tippingPATSettings;
    @JsonKey("tippingTabEnabled") private final Boolean tippingTabEnabled;
    @JsonKey("tippingTab") private final TippingSettings tippingTabSettings;
    @JsonKey("smartlookEnabled") private final boolean smartlookEnabled;
    @JsonKey("menu") private final MenuSettings menuSettings;
    @JsonKey("googleSSO") private final GoogleSignInSettings googleSSO;
    @JsonKey("googleSSOEnabled") private final boolean googleSSOEnabled;
    @JsonKey("checkins") private final CheckInSettings checkInSettings;
    @JsonKey("userDeletion") private final UserDeletionSettings userDeletionSettings;
    @JsonKey("giftCardPayments") private final GiftCardSettings giftCardSettings;
    @JsonKey("region") private final RegionSettings regionSettings;
    @JsonKey("googleWalletEnabled") private final boolean googleWalletEnabled;

    /**
     * Arguments are positional and match the field order. Several neighbouring parameters share a
     * type, such as boolean, Boolean or TippingSettings, so a swapped pair still compiles. Check
     * the order carefully when adding or moving a parameter.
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

    /**
     * Returns true when the value is absent. For example, null gives true, TRUE gives true and
     * FALSE gives false.
     */
    public final boolean isOrderingAvailable() {
        return orderingAvailable != null ? orderingAvailable : true;
    }

    public final boolean isSecondaryCredentialsEnabled() { return secondaryCredentialsEnabled; }

    public final boolean isUniqueDeviceVerificationEnabled() { return uniqueDeviceVerificationEnabled; }

    public final boolean isGooglePayEnabled() {
        return googlePayEnabled;
    }

    public final boolean isOrderingVersionOneEnabled() { return shouldUseOC1; }

    public final boolean isIdentityPhoneAuthEnabled() {
        return identityPhoneAuthEnabled;
    }

    public final boolean isIdentityEmailAuthEnabled() {
        return identityEmailAuthEnabled;
    }

    /**
     * Returns false when the value is absent. For example, null gives false and TRUE gives true.
     */
    public final boolean isTimeSlotsEnabled() {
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

    /**
     * Returns true when the value is absent, the same as isOrderingAvailable().
     */
    public final boolean isAsapOrderingAvailable() {
        return asapOrderingAvailable != null ? asapOrderingAvailable : true;
    }

    public final boolean isTippingEnabled() {
        return tippingEnabled;
    }

    public final boolean isPhysicalStampsEnabled() {
        return physicalStampsEnabled;
    }

    public final boolean isPayAtTableEnabled() {
        return patEnabled;
    }

    public final boolean isPayAtPosEnabled() {
        return payAtPosEnabled;
    }

    public final boolean isOrderToTableEnabled() {
        return ottEnabled;
    }

    /**
     * This reads only getEnabledForPreOrder() of the nested settings. A missing
     * "capturePhoneNumberOnOrder" object gives false rather than throwing.
     */
    public final boolean isCapturePhoneNumberOnOrderEnabled() {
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
     * This may return null, which is different from false. Unlike the ordering flags, no default
     * is applied here.
     */
    public final Boolean getTippingPreOrderEnabled() {
        return tippingPreOrderEnabled;
    }

    public final TippingSettings getTippingPreOrderSettings() {
        return tippingPreOrderSettings;
    }

    /**
     * This may return null. No default is applied.
     */
    public final Boolean getTippingOTTEnabled() {
        return tippingOTTEnabled;
    }

    public final TippingSettings getTippingOTTSettings() {
        return tippingOTTSettings;
    }

    /**
     * This may return null. No default is applied.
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
     * This may return null. No default is applied.
     */
    public final Boolean getTippingTabEnabled() {
        return tippingTabEnabled;
    }

    public final TippingSettings getTippingTabSettings() {
        return tippingTabSettings;
    }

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
     * This may return null when the "tipping" key is absent. Only TippingSettings.getValues()
     * guards its own null.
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

    public final GiftCardSettings getGiftCardSettings() {
        return giftCardSettings;
    }

    public final TenantAppSettings getAppSettings() {
        return appSettings;
    }

    public final MenuSettings getMenuSettings() {
        return menuSettings;
    }

    public final GoogleSignInSettings getGoogleSSO() { return googleSSO; }

    public final boolean isGoogleSSOEnabled() { return googleSSOEnabled; }

    public final RegionSettings getRegionSettings() { return regionSettings; }

    public final boolean isGoogleWalletEnabled() { return googleWalletEnabled; }

    public final boolean isSmartlookEnabled() { return smartlookEnabled; }

    public final CheckInSettings getCheckInSettings() { return checkInSettings; }

    public final UserDeletionSettings getUserDeletionSettings() { return userDeletionSettings; }
}
