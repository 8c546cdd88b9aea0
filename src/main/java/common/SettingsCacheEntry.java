package common;

/**
 * The one cached location settings entry of TenantConfig: the key it was fetched for, the
 * settings, and the disposable of the fetch that keeps it.
 */
public final class SettingsCacheEntry {
    public final Object key;
    public final Object settings;
    public final Object disposable;

    public SettingsCacheEntry(Object key, Object settings, Object disposable) {
        this.key = key;
        this.settings = settings;
        this.disposable = disposable;
    }
}
