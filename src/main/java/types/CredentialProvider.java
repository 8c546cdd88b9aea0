package types;

/**
 * Kind of a user credential; value is the provider string the server uses.
 */
public enum CredentialProvider {
    EMAIL("EMAIL"),
    MOBILE("MOBILE"),
    GOOGLE("GOOGLE"),
    APPLE("APPLE"),
    UNKNOWN("UNKNOWN");

    public final String value;

    CredentialProvider(String value) {
        this.value = value;
    }
}
