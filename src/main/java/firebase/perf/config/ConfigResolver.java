package firebase.perf.config;

import com.google.firebase.perf.config.RemoteConfigManager;

/**
 * The one resolver of the performance settings, over the remote config manager.
 */
public final class ConfigResolver {
    public static ConfigResolver instance;

    public final RemoteConfigManager remoteConfigManager;

    public ConfigResolver(RemoteConfigManager remoteConfigManager) {
        this.remoteConfigManager = remoteConfigManager;
    }

    public static synchronized ConfigResolver getInstance() {
        if (instance == null) {
            instance = new ConfigResolver(RemoteConfigManager.getInstance());
        }
        return instance;
    }
}
