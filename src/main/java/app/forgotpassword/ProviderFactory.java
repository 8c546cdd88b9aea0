package app.forgotpassword;

/**
 * The injector of this package's screens that the fragment component implements (Hilt's generated
 * injector interface): the screens cast their component to it before reading its bindings.
 */
public interface ProviderFactory {
}
