package app.factory;

import components.ComponentBuilder;

import generated.Injector;

import dagger.internal.Factory;

import providers.Memoizer;

public final class AppComponent implements ComponentBuilder, dagger.hilt.android.internal.managers.a_2,
        dagger.hilt.android.internal.managers.f_2, Injector {
    /**
     * Self-reference kept so generated code can reach this component through a field.
     */
    public final AppComponent $component = this;
    public final ActivityComponent2 componentImpl;
    public Factory provider;

    public AppComponent(ActivityComponent2 component) {
        this.componentImpl = component;
        // Memoized, so every get() on this provider returns the same ComponentImpl for the life of
        // this component.
        this.provider = Memoizer.memoize(new DependencyProvider());
    }
}
