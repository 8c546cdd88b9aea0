/*
 * Carries per-event notification preferences for two order events, each a nested record of email,
 * push and sms flags. Both the outer object and the nested records are immutable, with every field
 * final and set once in a constructor. The outer getters return the nested records exactly as they
 * were passed in, and the nested record exposes only its email flag.
 */
package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.SerializedName;

public class ActionNotificationsSettings {
    @SerializedName("ORDER_COMPLETED")
    private final ActionNotificationSettings orderCompletedSettings;
    @SerializedName("ORDER_USER_BILLED")
    private final ActionNotificationSettings orderUserBilledSettings;

    /**
     * Immutable trio of channel flags; primitive booleans, so none of them can be null.
     */
    public static class ActionNotificationSettings {
        @SerializedName("email")
        private final boolean email;
        @SerializedName("push")
        private final boolean push;

        @SerializedName("sms")
        private final boolean sms;

        /**
         * Parameter order is email, sms, push, which differs from the field declaration order, and
         * all three are booleans, so a swapped argument still compiles.
         */
        public ActionNotificationSettings(boolean email, boolean sms, boolean push) {
            this.email = email;
            this.sms = sms;
            this.push = push;
        }

        public final boolean getEmail() {
            return this.email;
        }

    }

    /**
     * No null check is made, so each getter can return null if null was passed here.
     */
    public ActionNotificationsSettings(ActionNotificationSettings orderCompletedSettings, ActionNotificationSettings orderUserBilledSettings) {
        this.orderCompletedSettings = orderCompletedSettings;
        this.orderUserBilledSettings = orderUserBilledSettings;
    }

    public final ActionNotificationSettings getOrderCompletedSettings() {
        return this.orderCompletedSettings;
    }

    public final ActionNotificationSettings getOrderUserBilledSettings() {
        return this.orderUserBilledSettings;
    }

}
