/*
 * Stores the raw appUserAuth string from the JSON and converts it on demand to an int type code.
 * The conversion compares it with the label that EnumLabels gives each candidate from ArrayHelper.
 */
package com.dorvono.peppersdk.model.settings;

import app.codes.EnumLabels;

import com.google.gson.annotations.SerializedName;

import util.ArrayHelper;

public class IAMSettings {
    @SerializedName("appUserAuth")
    private final String appUserAuth;

    public IAMSettings(String appUserAuth) {
        this.appUserAuth = appUserAuth;
    }

    // Returns the auth type whose label matches appUserAuth, or 0 when none matches.
    public final int getAppUserAuthType() {
        // Reads the field into a local once, so the loop compares every candidate against the same
        // value.
        String appUserAuth = this.appUserAuth;
        int[] types = ArrayHelper.values(2);
        // 0 is the result returned when the loop finds no candidate whose label equals the stored
        // string.
        int type = 0;
        for (int candidate : types) {
            // The label is the receiver of equals, so a null appUserAuth matches nothing and the
            // method returns 0. The first candidate in array order that matches wins.
            if (EnumLabels.passwordStepName(candidate).equals(appUserAuth)) {
                type = candidate;
                break;
            }
        }
        return type;
    }

}
