package app.factory;

import di.ComponentImpl;

import inject.Factory;

/**
 * Each call returns a new ComponentImpl; callers that need one shared instance must wrap this
 * factory in a memoizer.
 */
public final class DependencyProvider implements Factory {
    @Override // inject.Factory
    public final Object get() {
        return new ComponentImpl();
    }
}
