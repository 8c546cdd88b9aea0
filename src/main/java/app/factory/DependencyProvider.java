/*
 * Creates a new RetainedLifecycleImpl on every get call, holding no state of its own.
 */
package app.factory;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import dagger.internal.Factory;

public final class DependencyProvider implements Factory {
    @Override // inject.Factory
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
