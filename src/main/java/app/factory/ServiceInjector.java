package app.factory;

import generated.Injector;

import scopes.ServiceScope;

public final class ServiceInjector implements ServiceScope, Injector {
    /**
     * Holds the parent component so service-scoped bindings can be resolved from it.
     */
    public final ActivityComponent2 componentImpl;

    public ServiceInjector(ActivityComponent2 component) {
        this.componentImpl = component;
    }
}
