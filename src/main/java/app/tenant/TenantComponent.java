package app.tenant;

/**
 * What a tenant-specific provider is registered under.
 */
public interface TenantComponent {
}
