// Stand-in for Firebase Remote Config's config container (the app names it config.ConfigSnapshot; TaskCallable
// kind 1 stores its text): one set of config values, written out as its JSON text.
package config;

import org.json.JSONObject;

public final class ConfigSnapshot {
    public final JSONObject json;

    public ConfigSnapshot(JSONObject json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
