package app.signup;

import android.os.Parcelable;

import app.support.CredentialType;

/**
 * Lookup tables for switch statements over ProviderFactory and CredentialType. Each table maps an
 * enum ordinal to a case label starting at 1, so an unlisted ordinal stays 0 and falls to the
 * switch's default.
 */
public abstract class EnumSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] TypeMapping = new int[ProviderFactory.values().length];
        try {
            TypeMapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            Parcelable.Creator<ProviderFactory> creator = ProviderFactory.CREATOR;
            TypeMapping[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            Parcelable.Creator<ProviderFactory> creator = ProviderFactory.CREATOR;
            TypeMapping[1] = 3;
        } catch (NoSuchFieldError e) {
        }

        $EnumSwitchMapping$0 = TypeMapping;
        // This second table is filled but never assigned to a public field, so no switch reads it.
        int[] Iterator1 = new int[CredentialType.values().length];
        try {
            Iterator1[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            CredentialType email = CredentialType.EMAIL;
            Iterator1[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            CredentialType email = CredentialType.EMAIL;
            Iterator1[1] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
