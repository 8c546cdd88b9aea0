/*
 * Event kinds an Action can have, each paired with the type string used in JSON;
 * Action.getEventType picks the constant whose value equals the action's type.
 */
package com.dorvono.peppersdk.model.events;

public enum EventType {
    TYPE_CARD_CREATED("CARD_CREATED"),
    TYPE_CARD_DELETED("CARD_DELETED"),
    TYPE_PURCHASE("PURCHASE"),
    TYPE_REWARD_EARNED("REWARD_EARNED"),
    TYPE_REWARD_BURNED("REWARD_BURNED"),
    TYPE_REDEEM_PERK("REDEEM_PERK"),
    TYPE_TOPUP("TOPUP"),
    /**
     * Constant names do not always match their values: TYPE_DONATION maps to "CAUSE_GIFT" and
     * TYPE_TRANSACTION_REFUND to "REFUND".
     */
    TYPE_DONATION("CAUSE_GIFT"),
    TYPE_USER_CREATED("USER_CREATED"),
    TYPE_USER_ACTIVATED("USER_ACTIVATED"),
    TYPE_TRANSACTION_REFUND("REFUND"),
    TYPE_TOPUP_REFUND("TOPUP_REFUNDED"),
    TYPE_USER_CREDITED("USER_CREDITED"),
    TYPE_ORDER_COMPLETED("ORDER_COMPLETED"),
    TYPE_CHECKIN("CHECKIN"),
    TYPE_ORDER_CREATED("ORDER_CREATED"),
    TYPE_MEMBER_ADDED("MEMBER_ADDED"),
    TYPE_MEMBER_REMOVED("MEMBER_REMOVED"),
    TYPE_USER_ACTIVATION_RESENT("USER_ACTIVATION_RESENT"),
    TYPE_USER_CHANGED("USER_CHANGED"),
    TYPE_ORDER_USER_JOINED("ORDER_USER_JOINED"),
    TYPE_ORDER_PAYMENT_RECIEVED("ORDER_PAYMENT_RECEIVED"),
    TYPE_ORDER_USER_BILLED("ORDER_USER_BILLED"),
    TYPE_ORDER_PAYMENT_REFUNDED("ORDER_PAYMENT_REFUNDED"),
    TYPE_VOUCHER_REDEEMED("VOUCHER_REDEEMED"),
    TYPE_CREDENTIAL_VERIFIED("CREDENTIAL_VERIFIED"),
    TYPE_REFERRAL_CLAIMED_REFEREE("REFERAL_CLAIMED_REFEREE"),
    TYPE_REFERRAL_CLAIMED_REFERER("REFERAL_CLAIMED_REFERER"),

    /**
     * Fallback for unmatched types; its own value "UNKNOWN" would also match an action typed that
     * way.
     */
    TYPE_UNKNOWN("UNKNOWN");


    public final String value;

    EventType(String value) {
        this.value = value;
    }


    /**
     * Returns the JSON value, so printing TYPE_DONATION gives "CAUSE_GIFT", not the constant name.
     */
    @Override
    public final String toString() {
        return value;
    }

}
