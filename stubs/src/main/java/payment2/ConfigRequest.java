// Stand-in for the 3-D Secure SDK's configuration parameters (the SDK is not served by any
// registry): what a session is configured with.
package payment2;

import java.util.Map;

import org.json.JSONArray;

import customization.ButtonCustomizationStore;
import options.Environment;
import options.UiType;

public final class ConfigRequest {
    /** Request timeout in milliseconds. */
    public int timeout;
    public int retries;
    public Environment environment;
    /** The accepted challenge types (options.ChallengeType). */
    public JSONArray challengeTypes;
    public UiType uiType;
    public ButtonCustomizationStore customizations;
    /** Further settings by name; null when there are none. */
    public Map<String, String> options;
}
