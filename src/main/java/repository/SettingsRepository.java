package repository;

/** Where the app's settings are kept; LocalizationStorage is built over it. */
public interface SettingsRepository {
}
