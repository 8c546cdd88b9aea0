package lookup;

/**
 * Companion of the tenant's string-coded enums (payments provider, gift card provider): callers
 * match a setting against each constant's code.
 */
public final class EnumLookup {
}
