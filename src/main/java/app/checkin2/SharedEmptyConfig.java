/*
 * A stateless app state value with a single shared instance, INSTANCE.
 */
package app.checkin2;

public final class SharedEmptyConfig implements AppState {
    public static final SharedEmptyConfig INSTANCE = new SharedEmptyConfig();
}
