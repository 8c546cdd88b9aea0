package com.elnono.tenants.tenantname.managers;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import app.support.LoginIdentifierValidator;
import app.tenant.AppResources;
import app.tenant.TenantConfig;

import app.datetime.DateFormatter;

public final class SignUpValidationManager {

    public final LoginIdentifierValidator credentialUtils;
    
    public final AppResources resourceManager;
    
    public final TenantConfig configDataManager;

    public SignUpValidationManager(LoginIdentifierValidator credentialUtils, AppResources resourceManager, TenantConfig configDataManager) {
        this.credentialUtils = credentialUtils;
        this.resourceManager = resourceManager;
        this.configDataManager = configDataManager;
    }

    /**
     * A null credential is invalid without asking the validator.
     */
    public final boolean isCredentialValid(String credential) {
        return credential != null && this.credentialUtils.isValidIdentifier(credential);
    }

    /** The sign-up form's credential check (the same as isCredentialValid). */
    public final boolean validate(String credential) {
        return isCredentialValid(credential);
    }

    /**
     * The tenant number acts as a minimum age in years; for example, with 18, a date 17 years back
     * is refused. A missing or negative number allows any date. The date is the picker's UTC
     * midnight, read as its day in UTC.
     */
    public final boolean isDateAllowed(Date date) {
        TenantConfig config = this.configDataManager;
        if (config.hasTenantAppNumber()) {
            if (config.getTenantAppNumber() >= 0) {
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                calendar.setTime(date);
                return DateFormatter.getYearsSince(calendar) >= config.getTenantAppNumber();
            }
        }
        return true;
    }
}
