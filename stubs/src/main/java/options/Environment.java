// Stand-in for the 3-D Secure SDK's environment option (the SDK is not served by any registry).
package options;

public enum Environment {
    STAGING,
    PRODUCTION
}
