// Stand-in for the 3-D Secure SDK's challenge (render) types (the SDK is not served by any registry).
package options;

public enum ChallengeType {
    OTP,
    SINGLE_SELECT,
    MULTI_SELECT,
    OOB,
    HTML
}
