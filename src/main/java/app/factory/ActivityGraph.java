package app.factory;

import javax.inject.Provider;

/**
 * The activity bindings as the OTP and profile screens' injection reads them;
 * {@link ActivityComponentImpl} extends it and names each field as the binding it stands for.
 */
public abstract class ActivityGraph {
    public Provider navigatorProvider, gdprLinkFormatterProvider;
}
