package service;

/**
 * Activity-scoped holder that the activity component binds (ProviderFactory kind 26, the
 * component's dialogFactory); nothing reads a member of it, so it carries none.
 */
public final class ServiceHolder {
}
