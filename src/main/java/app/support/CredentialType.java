package app.support;

import android.text.InputType;

import com.gourmetburgerkitchen.app.R;

/**
 * How users identify themselves at sign-in and sign-up: by email, by phone number, or by either.
 * labelRes names the identifier field; inputType is the keyboard the field asks for.
 */
public enum CredentialType {
    EMAIL(R.string.credential_type_email, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS),
    PHONE(R.string.credential_type_phone, InputType.TYPE_CLASS_PHONE),
    BOTH(R.string.credential_type_both, InputType.TYPE_CLASS_TEXT);

    public final int labelRes;
    public final int inputType;

    CredentialType(int labelRes, int inputType) {
        this.labelRes = labelRes;
        this.inputType = inputType;
    }
}
