package app.tenant;

/**
 * Which payment provider a provider class serves; UNDEFINED when none is set up.
 */
public enum LoadStatus implements TenantComponent {
    UNDEFINED,
    TORBETIX
}
