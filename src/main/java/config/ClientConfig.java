package config;

/**
 * Listener told about a payment call state.
 */
public interface ClientConfig {
}
