// Stand-in for the 3-D Secure SDK's challenge UI types (the SDK is not served by any registry):
// native screens, HTML screens, or both.
package options;

public enum UiType {
    NATIVE,
    HTML,
    BOTH
}
