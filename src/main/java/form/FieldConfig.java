package form;

import app.support.CredentialType;

/**
 * How the sign-in identifier field is set up for the tenant's credential type: its label (also
 * the hint), keyboard and autofill hints (null before API 26).
 */
public final class FieldConfig {
    public final CredentialType type;
    public final String label;
    public final int inputType;
    public final String[] autofillHints;

    public FieldConfig(CredentialType type, String label, int inputType, String[] autofillHints) {
        this.type = type;
        this.label = label;
        this.inputType = inputType;
        this.autofillHints = autofillHints;
    }
}
