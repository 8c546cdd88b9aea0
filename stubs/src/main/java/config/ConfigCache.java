// Stand-in for Firebase Remote Config's cache client (the app names it config.ConfigCache; TaskCallable kind 1):
// the cache over one config file.
package config;

public final class ConfigCache {
    public final ConfigFileStorage storage;

    public ConfigCache(ConfigFileStorage storage) {
        this.storage = storage;
    }
}
