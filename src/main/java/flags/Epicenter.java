package flags;

/**
 * One performance setting, named three ways: its full name, its key in the remote config and its
 * key in the local config. A setting without a local config key keeps the null given here.
 */
public abstract class Epicenter {
    public abstract String getFullName();

    public abstract String getRemoteKey();

    public String getConfigKey() {
        return null;
    }
}
