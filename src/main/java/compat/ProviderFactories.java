package compat;

import app.factory.ActivityComponent;
import app.factory.ActivityComponent2;
import app.factory.ProviderFactory;

import dagger.internal.Factory;

/**
 * Activity-scoped bindings: the ProviderFactory case with the given id, built once per activity
 * component.
 */
public final class ProviderFactories {
    private ProviderFactories() {
    }

    public static Factory toFlowWith(ActivityComponent2 singletonComponent, ActivityComponent component, int id) {
        return scope.Provider.cached(new ProviderFactory(singletonComponent, component, id));
    }
}
