/*
 * Decides how users identify themselves at login and checks what they type. The constructor reads
 * the region's phone code and the phone and email auth flags from the tenant settings once, and
 * keeps the credential type behind a Lazy built from LambdaContextClosure. createFieldConfig turns
 * that type into a FieldConfig with a label, input type and autofill hints. isValidIdentifier
 * checks input as an email, a phone number or either, using the region code for phone parsing.
 */
package app.support;

import android.os.Build;

import closures.LambdaContextClosure;

import com.dorvono.peppersdk.model.settings.RegionSettings;
import com.dorvono.peppersdk.model.settings.TenantSettings;

import form.FieldConfig;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import m7.n_2;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import rl.l_2;

import kotlin.Lazy;

import app.tenant.AppResources;
import app.tenant.TenantConfig;

import tl.z_2;

import app.util.ViewUtils;

public final class LoginIdentifierValidator {

    public final AppResources resourceManager;

    public final PhoneNumberUtil phoneUtil;

    public final String regionCode;
    public final boolean phoneEnabled;
    public final boolean emailEnabled;
    /**
     * Every credential-type getter in the class reads this Lazy's value.
     */
    private final Lazy loginType;

    public LoginIdentifierValidator(
            AppResources appResources,
            PhoneNumberUtil phoneNumberUtil,
            TenantConfig tenantConfig) {
        String str = null;
        this.resourceManager = appResources;
        this.phoneUtil = phoneNumberUtil;
        TenantSettings tenantSettings = tenantConfig.getCurrentSettings();
        RegionSettings regionSettings = tenantSettings == null
                ? null
                : tenantSettings.getRegionSettings();
        if (regionSettings != null) {
            str = regionSettings.getPhoneNumberCode();
        }
        // An empty region code is stored when the settings, the region settings or the code are
        // missing; phone parsing then runs with an empty default region.
        this.regionCode = str == null ? "" : str;
        TenantSettings tenantSettings2 = tenantConfig.getCurrentSettings();
        // Both auth flags are false when no settings are loaded.
        this.phoneEnabled = tenantSettings2 != null && tenantSettings2.isIdentityPhoneAuthEnabled();
        TenantSettings tenantSettings3 = tenantConfig.getCurrentSettings();
        this.emailEnabled = tenantSettings3 != null && tenantSettings3.isIdentityEmailAuthEnabled();
        LambdaContextClosure factory = new LambdaContextClosure(21, this);
        this.loginType = z_2.B(factory);
    }

    /**
     * Returns null for null input and otherwise the l_2.v1 result as a String. It is applied
     * before both the email check and the phone check.
     */
    public static String normalizePhone(String str) {
        return str != null ? l_2.v1(str).toString() : null;
    }

    public final FieldConfig createFieldConfig() {
        // Autofill hints are set only on API 26 and above and are null below; ordinal 2 lists
        // phone before email.
        String[] autofillHints = Build.VERSION.SDK_INT >= 26
                ? switch (getLoginType().ordinal()) {
                    case 0 -> new String[]{"emailAddress"};
                    case 1 -> new String[]{"phoneNumber"};
                    case 2 -> new String[]{
                            "phoneNumber",
                            "emailAddress"
                    };
                    default -> throw new NoWhenBranchMatchedException();
                }
                : null;
        CredentialType type = getLoginType();
        // Locale.ROOT keeps the upper-casing independent of the device language, so labels are not
        // altered by locale-specific case rules such as the Turkish dotted i.
        String label = this.resourceManager.getString(getLoginType().labelRes).toUpperCase(Locale.ROOT);
        n_2.m(label, "toUpperCase(...)");
        return new FieldConfig(
                type,
                label,
                getLoginType().inputType,
                autofillHints);
    }

    public final CredentialType getLoginType() {
        return (CredentialType) this.loginType.getValue();
    }

    /**
     * Parses the normalized input with regionCode as the default region and checks validity for
     * that region. Any exception, including one from null or unparsable input, returns false
     * instead of propagating.
     */
    public final boolean isValidPhoneNumber(String str) {
        String str2 = this.regionCode;
        String normalizePhone = normalizePhone(str);
        PhoneNumberUtil phoneNumberUtil = this.phoneUtil;
        try {
            Phonenumber.PhoneNumber number = phoneNumberUtil.parse(normalizePhone, str2);
            // For the "KY" region, numbers that are valid for "US" are accepted as well
            return phoneNumberUtil.isValidNumberForRegion(number, str2)
                    || (n_2.f(str2, "KY")
                            && phoneNumberUtil.isValidNumberForRegion(number, "US"));
        } catch (Exception unused) {
            return false;
        }
    }

    public final boolean isPhoneLogin() {
        return getLoginType() == CredentialType.PHONE;
    }

    public final boolean isValidIdentifier(String str) {
        // Ordinal 0 checks email, 1 checks phone, and 2 accepts either. In mode 2 the email check
        // runs first, so an address that passes never reaches phone parsing, while input that
        // fails it is then tried as a phone number.
        boolean valid = switch (getLoginType().ordinal()) {
            case 0 ->
                ViewUtils.isValidEmail(normalizePhone(str));
            case 1 ->
                isValidPhoneNumber(str);
            case 2 -> {
                if (!ViewUtils.isValidEmail(
                        normalizePhone(str))) {
                    yield isValidPhoneNumber(str);
                }
                yield true;
            }
            default -> throw new NoWhenBranchMatchedException();
        };
        return valid;
    }

    // The names the sign-up code uses for the members above
    public static String normalizeCredential(String str) {
        return normalizePhone(str);
    }

    public static String normalize(String str) {
        return normalizePhone(str);
    }

    public static String formatIdentifier(String str) {
        return normalizePhone(str);
    }

    public final boolean isPhoneCredential() {
        return isPhoneLogin();
    }

    public final CredentialType getCredentialType() {
        return getLoginType();
    }

    /** The kind of credential the tenant signs users in with (as getLoginType). */
    public final CredentialType getIdentifierType() {
        return getLoginType();
    }
}
