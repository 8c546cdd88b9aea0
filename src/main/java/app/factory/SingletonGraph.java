package app.factory;

/**
 * The singleton bindings as the OTP and profile screens' injection reads them
 * (app/activation/BaseOtpFragment, app/gdpr/BaseProfileFragment); {@link SingletonComponentImpl}
 * extends it and names each field as the binding it stands for.
 */
public abstract class SingletonGraph {
    public ri.a_2 themeManagerProvider, eventBusProvider, sessionStoreProvider, appResourcesProvider,
            tenantConfigProvider, loginIdentifierValidatorProvider;
}
